package payment;

/**
 * The outcome of a payment as handed to a PayResultCallback.
 */
public class PayResult {
    public final int errCode;
    public final String transactionNo;
    public final String extData;

    public PayResult(int errCode, String transactionNo, String extData) {
        this.errCode = errCode;
        this.transactionNo = transactionNo;
        this.extData = extData;
    }
}
