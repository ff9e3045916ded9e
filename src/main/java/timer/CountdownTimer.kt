package timer

/**
 * The resend timer slot of the SMS forms (BindPhoneVM.smsTimer, BindZfbVM.zfbTimer). The running
 * countdown itself is the view model's countDownDisposable.
 */
class CountdownTimer
