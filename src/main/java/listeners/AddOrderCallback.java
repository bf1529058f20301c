/*
 * Handles the responses of four network requests made from the order screen, with the type field
 * choosing which one: 0 for the order submission, 1 for a coupon check, 2 for the user's address
 * list and any other value for starting a payment. Every branch reads and writes fields of the
 * shared AddOrderActivity, so an instance must only be enqueued on the request its type names.
 * Types 0 to 2 dismiss the activity's wait dialog on both success and failure, while the payment
 * branch never touches it. On success the payment branch stores the track id and opens the
 * gateway's start page in a browser.
 */
package listeners;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ir.fenvedex.belemini.AddOrderActivity;
import ir.fenvedex.belemini.R;
import ir.fenvedex.belemini.model.Address;
import ir.fenvedex.belemini.model.PaymentResponse;
import ir.fenvedex.belemini.model.Result;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.addresses.SuccessOrderFragment;
import kotlin.collections.CollectionsKt;

public final class AddOrderCallback implements Callback {
    // Selects which request this callback handles.
    public final int type;
    public final AddOrderActivity activity;

    public AddOrderCallback(AddOrderActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // Failures only log. The three typed requests also dismiss the wait dialog so the screen
        // is not left blocked, and type 1 logs the full stack trace as well.
        switch (type) {
            case 0: {
                activity.waitDialog.dismiss();
                Log.e("onFailure", String.valueOf(t.getMessage()));
                return;
            }
            case 1: {
                activity.waitDialog.dismiss();
                Log.e("onFailure", "Error: " + t.getMessage(), t);
                t.printStackTrace();
                return;
            }
            case 2: {
                activity.waitDialog.dismiss();
                Log.e("onFailure", String.valueOf(t.getMessage()));
                return;
            }
            default: {
                Log.e("Zibal",
                        "\u0627\u062a\u0635\u0627\u0644 \u0646\u0627\u0645\u0648\u0641\u0642: " + t.getMessage());
                return;
            }
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (type) {
            case 0: {
                AddOrderActivity activity = this.activity;
                activity.waitDialog.dismiss();
                if (response.isSuccessful()) {
                    Object body = response.body();
                    // An order counts as placed only when the HTTP call succeeded and the Result
                    // body's error flag is false; in every other case the dialog closes with no
                    // message.
                    if (body != null && !((Result) body).getError()) {
                        new SuccessOrderFragment().show(activity.getSupportFragmentManager());
                    }
                }
                return;
            }
            case 1: {
                Object body = response.body();
                AddOrderActivity activity = this.activity;
                activity.waitDialog.dismiss();
                if (response.isSuccessful() && body != null) {
                    Result result = (Result) body;
                    if (!result.getError()) {
                        // Disabling the coupon field and button after a valid code keeps a second
                        // code from being sent.
                        activity.editCoupon.setEnabled(false);
                        activity.buttonCoupon.setEnabled(false);
                        // The server returns an integer in getMessage2() and the discount fraction
                        // in getMessage(). Both must be numeric text, because parseInt and
                        // parseDouble throw otherwise and the exception leaves this callback.
                        activity.addressId = Integer.parseInt(result.getMessage2());
                        double percent = Double.parseDouble(result.getMessage());
                        double percentValue = Double.parseDouble(result.getMessage());
                        activity.discountProp.value = percentValue;
                        // The percent is a fraction of the total. With a total of 100000 and a
                        // fraction of 0.1, the discount is 10000 and the fee is 2000.
                        double fee = activity.getTotalAmount2() * 0.02;
                        double discount = activity.getTotalAmount2() * percent;
                        LayoutInflater layoutInflater = activity.getLayoutInflater();
                        // The toast shows the fraction as a truncated whole percentage, so 0.1
                        // becomes 10 and 0.155 becomes 15.
                        View toastView = layoutInflater.inflate(R.layout.toast_success,
                                (ViewGroup) activity.findViewById(R.id.ll_toast_success));
                        ((AppCompatTextView) toastView.findViewById(R.id.tv_message_toast_success))
                                .setText((int) (percent * 100)
                                        + " \u062f\u0631\u0635\u062f \u062a\u062e\u0641\u06cc\u0641 \u0627\u0639\u0645\u0627\u0644 \u0634\u062f.");
                        Toast toast = new Toast(activity.getApplicationContext());
                        // Gravity 80 is Gravity.BOTTOM, offset 140 pixels up, and duration 1 is
                        // Toast.LENGTH_LONG.
                        toast.setGravity(80, 0, 140);
                        toast.setDuration(1);
                        toast.setView(toastView);
                        toast.show();
                        activity.couponFlag = true;
                        // Visibility 0 is View.VISIBLE, which reveals the discount row and the
                        // final-price row.
                        activity.layoutPrice3.setVisibility(0);
                        activity.layoutPrice4.setVisibility(0);
                        activity.textViewPrice3.setText(AddOrderActivity.formatPrice((int) discount)
                                .concat(" \u062a\u0648\u0645\u0627\u0646"));
                        // When canPay is set the fee is also subtracted. The example above gives
                        // 100000 - (int)(2000 + 10000) = 88000; otherwise it gives (int)(100000 -
                        // 10000) = 90000. The casts drop fractions before formatting.
                        if (activity.canPay) {
                            activity.textViewPrice4.setText(
                                    AddOrderActivity.formatPrice(activity.getTotalAmount2() - (int) (fee + discount))
                                            .concat(" \u062a\u0648\u0645\u0627\u0646"));
                        } else {
                            activity.textViewPrice4.setText(
                                    AddOrderActivity.formatPrice((int) (activity.getTotalAmount2() - discount))
                                            .concat(" \u062a\u0648\u0645\u0627\u0646"));
                        }
                    } else {
                        // A rejected code clears the input but leaves the field and button enabled
                        // for another try.
                        activity.showToast("\u06a9\u062f \u062a\u062e\u0641\u06cc\u0641 \u0645\u0639\u062a\u0628\u0631 \u0646\u06cc\u0633\u062a.");
                        activity.editCoupon.setText("");
                    }
                }
                return;
            }
            case 2: {
                Object body = response.body();
                if (response.isSuccessful() && body != null) {
                    AddOrderActivity activity = this.activity;
                    // The wait dialog is dismissed here and in the else branch below, so it closes
                    // whatever the response is.
                    activity.waitDialog.dismiss();
                    List<Address> addresses = (List<Address>) body;
                    if (!addresses.isEmpty()) {
                        activity.couponApplied = true;
                        activity.addresses = addresses;
                        // The names list is presized to the address count and filled in the same
                        // order, so spinner position i matches addresses.get(i).
                        ArrayList<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(addresses, 10));
                        Iterator<Address> iterator = addresses.iterator();
                        while (iterator.hasNext()) {
                            names.add(iterator.next().getName());
                        }
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity,
                                android.R.layout.simple_spinner_item, names);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        activity.spinnerAddress.setAdapter(adapter);
                    } else {
                        // An empty list clears couponApplied and shows a fixed message in red in
                        // the address description, and the spinner is left unfilled.
                        activity.couponApplied = false;
                        activity.textViewAddressDesc.setTextColor(
                                activity.getResources().getColor(R.color.red, activity.getTheme()));
                        activity.textViewAddressDesc.setText(
                                "\u0622\u062f\u0631\u0633\u06cc \u0628\u0631\u0627\u06cc \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0634\u0645\u0627 \u0645\u0648\u062c\u0648\u062f \u0646\u06cc\u0633\u062a.");
                    }
                } else {
                    this.activity.waitDialog.dismiss();
                }
                return;
            }
            default: {
                Object body = response.body();
                if (response.isSuccessful()) {
                    PaymentResponse paymentResponse = (PaymentResponse) body;
                    // Result code 100 is the only success. A null track id then ends the method
                    // without opening anything or logging.
                    if (paymentResponse != null && paymentResponse.getResult() == 100) {
                        String trackId = paymentResponse.getTrackId();
                        if (trackId == null) {
                            return;
                        }
                        AddOrderActivity activity = this.activity;
                        // The track id and the verifyPending flag are stored on the activity
                        // before the browser is opened on the gateway start URL built from that
                        // id.
                        activity.trackId = trackId;
                        activity.verifyPending = true;
                        String url = "https://gateway.zibal.ir/start/".concat(trackId);
                        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                        return;
                    }
                }
                // Any unsuccessful response, missing body or result other than 100 reaches this
                // log. The message is null when there is no body.
                PaymentResponse paymentResponse = (PaymentResponse) body;
                Log.e("Zibal", "\u062e\u0637\u0627: " + (paymentResponse != null ? paymentResponse.getMessage() : null));
                return;
            }
        }
    }
}
