package garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment;

import garvidor.companyapp.training.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_applyDiscountCode;

/**
 * The payment dialogs' callbacks: _OkOff for the discount code check, _payment for the online
 * payment, _wallet for the wallet payment. All arrive on the main thread, remove-wait first.
 */
public interface Dialog_PaymentView {
    void showWait_OkOff();

    void removeWait_OkOff();

    void submit_payment_OkOff(Ser_applyDiscountCode ser_submit_payment);

    void onServerFailure_OkOff(Ser_applyDiscountCode ser_submit_payment);

    void onFailure_OkOff(String msg);

    void showWait_payment();

    void removeWait_payment();

    /**
     * A gateway URL to open, or a rejected payment.
     */
    void submit_payment(Ser_Submit_Payment ser_submit_payment);

    /**
     * A purchase completed with nothing left to pay.
     */
    void submit_payment_code(Ser_Submit_Payment ser_submit_payment);

    void onServerFailure_payment(Ser_Submit_Payment ser_submit_payment);

    void onFailure_payment(String msg);

    void showWait_wallet();

    void removeWait_wallet();

    void show_price_wallet(Ser_Submit_Payment ser_submit_payment);

    void onServerFailure_wallet(Ser_Submit_Payment ser_submit_payment);

    void onFailure_wallet(String msg);
}
