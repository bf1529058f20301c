/*
 * Chains the payment verification and order submission that follow a gateway payment. A callback
 * of any type other than 0 receives the gateway's verify response. On result "100" it shows the
 * wait dialog and posts the payment details through addPayment, enqueuing a new type 0 instance
 * with the same track id. That type 0 instance closes the dialog and, if the server reports no
 * error, gathers the order fields from the activity and calls submitOrder.
 */
package listeners;

import android.util.Log;

import com.orhanobut.hawk.Hawk;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import network.ApiClient;

import ir.fenvedex.belemini.AddOrderActivity;
import ir.fenvedex.belemini.model.Result;
import ir.fenvedex.belemini.model.VerifyResponse;

import kotlin.text.StringsKt;

import api.AccountApi;

public final class VerifyPaymentCallback implements Callback {
    // Selects which request this callback handles.
    public final int type;
    public final AddOrderActivity activity;
    public final String trackId;

    public VerifyPaymentCallback(AddOrderActivity activity, String trackId, int type) {
        this.type = type;
        this.activity = activity;
        this.trackId = trackId;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // The type 0 failure dismisses the wait dialog shown before addPayment and logs a fixed
        // text when the exception has no message. A verify failure only logs.
        switch (type) {
            case 0: {
                activity.waitDialog.dismiss();
                String message = t.getMessage();
                Log.e("onFailure",
                        message == null ? "\u062e\u0637\u0627\u06cc \u0646\u0627\u0645\u0634\u062e\u0635" : message);
                return;
            }
            default: {
                Log.e("Zibal", "\u062e\u0637\u0627 \u062f\u0631 \u062a\u0623\u06cc\u06cc\u062f: " + t.getMessage());
                return;
            }
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (type) {
            case 0: {
                Result result = (Result) response.body();
                AddOrderActivity activity = this.activity;
                activity.waitDialog.dismiss();
                if (response.isSuccessful() && result != null) {
                    if (!result.getError()) {
                        try {
                            // The user id comes from Hawk storage and falls back to -1 when none
                            // is stored.
                            Integer storedUserId = (Integer) Hawk.get("user_id");
                            int userId = storedUserId != null ? storedUserId.intValue() : -1;
                            // The price is read back from the displayed final-price text, so it
                            // includes any coupon discount shown there. A null parse gives 0, and
                            // the cast to int keeps only the low 32 bits of very large values.
                            Long parsedPrice = AddOrderActivity.parsePrice(activity.textViewPrice4.getText().toString());
                            int price = parsedPrice != null ? (int) parsedPrice.longValue() : 0;
                            // The address id is read through the activity's delegated property. It
                            // is separate from the nullable addressId field passed after the track
                            // id.
                            int addressIdValue = ((Number) activity.addressIdProp.getValue(AddOrderActivity.PROPERTIES[2])).intValue();
                            String paymentMethod = activity.paymentMethod;
                            String trackId = this.trackId;
                            Integer addressId = activity.addressId;
                            activity.submitOrder(userId, price, addressIdValue, paymentMethod, trackId, addressId,
                                    String.valueOf(activity.editNote.getText()));
                        } catch (Exception e) {
                            Log.e("addOrder",
                                    "\u062e\u0637\u0627 \u0647\u0646\u06af\u0627\u0645 \u062b\u0628\u062a \u0633\u0641\u0627\u0631\u0634: "
                                            + e.getMessage());
                        }
                    } else {
                        Log.e("addPayment",
                                "\u062e\u0637\u0627 \u062f\u0631 \u067e\u0627\u0633\u062e \u0633\u0631\u0648\u0631: "
                                        + result.getMessage());
                    }
                } else {
                    Log.e("TAG",
                            "\u067e\u0627\u0633\u062e \u0646\u0627\u0645\u0648\u0641\u0642 \u06cc\u0627 body \u062e\u0627\u0644\u06cc");
                }
                return;
            }
            default: {
                Object body = response.body();
                boolean successful = response.isSuccessful();
                if (successful) {
                    VerifyResponse verifyResponse = (VerifyResponse) body;
                    // StringsKt.equals with ignoreCase false is a null-safe exact comparison, so a
                    // null body or result fails the test instead of throwing.
                    if (StringsKt.equals(verifyResponse != null ? verifyResponse.getResult() : null, "100", false)) {
                        VerifyResponse verified = (VerifyResponse) body;
                        String amount = verified.getAmount();
                        String resultCode = verified.getResult();
                        String refNumber = verified.getRefNumber();
                        String orderId = verified.getOrderId();
                        String cardNumber = verified.getCardNumber();
                        String message = verified.getMessage();
                        AddOrderActivity activity = this.activity;
                        // The dialog is shown here and dismissed by the type 0 callback in both
                        // onResponse and onFailure.
                        activity.waitDialog.show();
                        AccountApi api = ApiClient.getClient().create(AccountApi.class);
                        String trackId = this.trackId;
                        api.addPayment(trackId, amount, resultCode, refNumber, orderId, cardNumber, message)
                                .enqueue(new VerifyPaymentCallback(activity, trackId, 0));
                        return;
                    }
                }
                // Unsuccessful responses, missing bodies and results other than "100" fall through
                // to one log line with the result and the message, each null when there is no
                // body.
                VerifyResponse verifyResponse = (VerifyResponse) body;
                Log.e("Zibal",
                        "\u067e\u0631\u062f\u0627\u062e\u062a \u0646\u0627\u0645\u0648\u0641\u0642 \u06cc\u0627 \u0644\u063a\u0648\u200c\u0634\u062f\u0647: "
                                + (verifyResponse != null ? verifyResponse.getResult() : null) + " + "
                                + (verifyResponse != null ? verifyResponse.getMessage() : null));
                return;
            }
        }
    }
}
