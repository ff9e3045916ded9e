/*
 * Receives the outcome of a payment, as a PayResult, through onResult.
 */
package payment;

public interface PayResultCallback {
    void onResult(PayResult result);
}
