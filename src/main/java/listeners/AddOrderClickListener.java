/*
 * Routes clicks on the order screen by a type code fixed at construction: type 0 closes the
 * activity, type 1 sends the typed coupon code to the account API behind a wait dialog, and any
 * other type places the order. Placing the order first requires couponApplied. When canPay is set,
 * it builds a payment request from the price in textViewPrice4 and sends it to the payment API.
 * Otherwise it calls submitOrder with the Hawk user id, a parsed price and the address id. Server
 * replies go to AddOrderCallback, tagged 1 for the coupon and 3 for payment.
 */
package listeners;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import api.AccountApi;
import api.PaymentApi;
import checks.NullChecks;
import callbacks.ActivityCallback;
import retrofit2.Call;
import network.ApiClient;
import reflection.PropertyRef;

import ir.fenvedex.belemini.AddOrderActivity;
import ir.fenvedex.belemini.model.PaymentRequest;
import ir.fenvedex.belemini.model.PaymentResponse;

import com.orhanobut.hawk.Hawk;

/**
 * The listener keeps no state beyond type and the activity. Every value it sends is read from the
 * activity's fields at click time, so those fields must be set before a click.
 */
public final class AddOrderClickListener implements View.OnClickListener {
    public final int type;
    public final AddOrderActivity activity;

    public AddOrderClickListener(AddOrderActivity addOrderActivity, int type) {
        this.type = type;
        this.activity = addOrderActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 and 1 are matched. Every other value, whatever the number, falls to the
        // order-placing default branch.
        switch (this.type) {
            case 0:
                AddOrderActivity addOrderActivity = this.activity;
                PropertyRef[] properties = AddOrderActivity.PROPERTIES;
                addOrderActivity.finish();
                return;
            case 1:
                AddOrderActivity addOrderActivity2 = this.activity;
                AppCompatEditText appCompatEditText = addOrderActivity2.editCoupon;
                // The throw null after throwUninitialized ends the branch even if the helper
                // returned, so a view field left unbound stops the click here.
                if (appCompatEditText == null) {
                    NullChecks.throwUninitialized("editTextCoupon");
                    throw null;
                }
                // String.valueOf turns a null getText result into the text "null" rather than
                // failing, so the request always gets a string.
                String code = String.valueOf(appCompatEditText.getText());
                Dialog dialog = addOrderActivity2.waitDialog;
                if (dialog == null) {
                    NullChecks.throwUninitialized("wait");
                    throw null;
                }
                // The dialog is not dismissed here. The next code to run on this flow is the reply
                // handler created with tag 1.
                dialog.show();
                Object accountApi = ApiClient.getClient().create(AccountApi.class);
                NullChecks.checkNotNullValue(accountApi, "create(...)");
                ((AccountApi) accountApi).applyCoupon(code).enqueue(new AddOrderCallback(addOrderActivity2, 1));
                return;
            default:
                AddOrderActivity addOrderActivity3 = this.activity;
                ActivityCallback activityCallback = addOrderActivity3.addressIdProp;
                // couponApplied gates the whole order branch. When it is false, only a toast is
                // shown and no request or order is made.
                if (!addOrderActivity3.couponApplied) {
                    addOrderActivity3.showToast("ابتدا آدرس را وارد نمایید.");
                    return;
                }
                // canPay is set to true only when the online option is picked in
                // PaymentMethodListener. The cash and cheque options clear it, which sends the
                // order to submitOrder below.
                if (addOrderActivity3.canPay) {
                    AppCompatTextView appCompatTextView = addOrderActivity3.textViewPrice4;
                    if (appCompatTextView == null) {
                        NullChecks.throwUninitialized("textViewPrice4");
                        throw null;
                    }
                    // parsePrice reads the number back from the label text, which
                    // PaymentMethodListener writes as formatPrice output followed by a currency
                    // word.
                    Long parsePrice = AddOrderActivity.parsePrice(appCompatTextView.getText().toString());
                    NullChecks.checkNotNull(parsePrice);
                    // The shown amount is multiplied by ten in long arithmetic, so a parsed 98,000
                    // becomes 980,000 without int overflow.
                    long longValue = parsePrice.longValue() * 10;
                    // The user id is turned into text with String.valueOf, so a missing user_id
                    // key is sent as "null" instead of failing here.
                    PaymentRequest paymentRequest = new PaymentRequest(addOrderActivity3.merchantId, longValue,
                            String.valueOf((Object) Hawk.get("user_id")));
                    PaymentApi paymentApi = addOrderActivity3.api;
                    if (paymentApi == null) {
                        NullChecks.throwUninitialized("api");
                        throw null;
                    }
                    Call<PaymentResponse> pay = paymentApi.pay(paymentRequest);
                    NullChecks.checkNotNull(pay);
                    // Tag 3 tells AddOrderCallback that this reply is for a payment.
                    pay.enqueue(new AddOrderCallback(addOrderActivity3, 3));
                    return;
                }
                // With couponFlag set, the final price in textViewPrice4 is used. Without it, the
                // base price in textViewPrice1 is used. Both branches otherwise build the same
                // submitOrder arguments.
                if (addOrderActivity3.couponFlag) {
                    Object userId = Hawk.get("user_id");
                    NullChecks.checkNotNullValue(userId, "get(...)");
                    // user_id must hold a Number; LoginCallback stores it from the profile. A
                    // missing key fails the not-null check before the cast.
                    int intValue = ((Number) userId).intValue();
                    AppCompatTextView appCompatTextView2 = addOrderActivity3.textViewPrice4;
                    if (appCompatTextView2 == null) {
                        NullChecks.throwUninitialized("textViewPrice4");
                        throw null;
                    }
                    Long parsePrice2 = AddOrderActivity.parsePrice(appCompatTextView2.getText().toString());
                    NullChecks.checkNotNull(parsePrice2);
                    // The cast to int keeps the value only for prices up to Integer.MAX_VALUE.
                    // Larger parsed values would not survive the narrowing.
                    int longValue2 = (int) parsePrice2.longValue();
                    // PROPERTIES[2], the address id, is read through addressIdProp and passed as
                    // the third argument.
                    int intValue2 = ((Number) activityCallback.getProperty(AddOrderActivity.PROPERTIES[2])).intValue();
                    String method = addOrderActivity3.paymentMethod;
                    if (method == null) {
                        NullChecks.throwUninitialized("paymentMethod");
                        throw null;
                    }
                    Integer num = addOrderActivity3.addressId;
                    AppCompatEditText appCompatEditText2 = addOrderActivity3.editNote;
                    if (appCompatEditText2 == null) {
                        NullChecks.throwUninitialized("editTextNote");
                        throw null;
                    }
                    String valueOf = String.valueOf(appCompatEditText2.getText());
                    // The fifth argument is null in both submitOrder calls of this class, and the
                    // note text goes last.
                    addOrderActivity3.submitOrder(intValue, longValue2, intValue2, method, null, num, valueOf);
                    return;
                }
                Object userId2 = Hawk.get("user_id");
                NullChecks.checkNotNullValue(userId2, "get(...)");
                int intValue3 = ((Number) userId2).intValue();
                AppCompatTextView appCompatTextView3 = addOrderActivity3.textViewPrice1;
                if (appCompatTextView3 == null) {
                    NullChecks.throwUninitialized("textViewPrice1");
                    throw null;
                }
                Long parsePrice3 = AddOrderActivity.parsePrice(appCompatTextView3.getText().toString());
                NullChecks.checkNotNull(parsePrice3);
                // Same long-to-int narrowing as the coupon branch, applied to the base price.
                int longValue3 = (int) parsePrice3.longValue();
                int intValue4 = ((Number) activityCallback.getProperty(AddOrderActivity.PROPERTIES[2])).intValue();
                String method2 = addOrderActivity3.paymentMethod;
                if (method2 == null) {
                    NullChecks.throwUninitialized("paymentMethod");
                    throw null;
                }
                Integer num2 = addOrderActivity3.addressId;
                AppCompatEditText appCompatEditText3 = addOrderActivity3.editNote;
                if (appCompatEditText3 == null) {
                    NullChecks.throwUninitialized("editTextNote");
                    throw null;
                }
                String valueOf2 = String.valueOf(appCompatEditText3.getText());
                addOrderActivity3.submitOrder(intValue3, longValue3, intValue4, method2, null, num2, valueOf2);
                return;
        }
    }
}
