/*
 * Sends account and cart requests for buttons wired elsewhere. Action 0 sends a login code and
 * closes its confirm dialog, action 1 registers a user with a device name built from Build, action
 * 2 adds a product to the cart when logged in, and any other value updates an order line. Each
 * case casts arg1 to arg3 to the types its action expects, so a listener built with arguments in
 * the wrong order throws ClassCastException on click. Responses go to LoginCallback or
 * TypedDispatcher, which receive the activity or the adapter.
 */
package listeners;

import android.os.Build;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import api.AccountApi;
import ir.fenvedex.belemini.AccountActivity;
import ir.fenvedex.belemini.model.Product;
import java.util.Locale;
import network.ApiClient;
import app.list.TypedDispatcher;
import app.list.ProductAdapter;
import app.list.ProductListAdapter;
import app.list.ProductViewHolder;
import app.list.ProductViewHolder2;

import com.orhanobut.hawk.Hawk;

/**
 * Click listener whose work is chosen by {@code action}; the arguments are read according to it.
 */
public final class ActionClickListener implements View.OnClickListener {

    public final int action;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /** Register button: (editFirst, editLast, activity) → action 1. */
    public ActionClickListener(
            AppCompatEditText editFirst,
            AppCompatEditText editLast,
            AccountActivity activity) {
        this.action = 1;
        this.arg2 = editFirst;
        this.arg3 = editLast;
        this.arg1 = activity;
    }

    public ActionClickListener(Object arg1, Object arg2, Object arg3, int action) {
        this.action = action;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                // The wait dialog is shown before enqueueing and the confirm dialog is dismissed
                // right after, without waiting for the response; LoginCallback receives the
                // activity and the phone.
                AccountActivity context = (AccountActivity) arg1;
                String phone = (String) arg2;
                f.f_2 dialog = (f.f_2) arg3;
                context.waitDialog.show();
                AccountApi service = ApiClient.getClient().create(AccountApi.class);
                service.sendCode(phone).enqueue(new LoginCallback(context, phone, 3));
                dialog.dismiss();
                break;
            }
            case 1: {
                AppCompatEditText editFirst = (AppCompatEditText) arg2;
                AppCompatEditText editLast = (AppCompatEditText) arg3;
                AccountActivity context = (AccountActivity) arg1;
                if (String.valueOf(editFirst.getText()).trim().length() == 0)
                    return;
                if (String.valueOf(editLast.getText()).trim().length() == 0)
                    return;
                // The names are sent untrimmed; trimming is used only to reject blank input, so "
                // x " passes and is sent with its spaces.
                String firstName = String.valueOf(editFirst.getText());
                String lastName = String.valueOf(editLast.getText());
                String phone = context.pendingName;
                String model = Build.MODEL;
                String manufacturer = Build.MANUFACTURER;
                // When the model already starts with the manufacturer (ignoring case), only the
                // capitalized model is used, which avoids repeating the brand; otherwise the two
                // are joined, so manufacturer "acme" with model "X1" gives capitalize("acme") + "
                // X1".
                String deviceName = model.toLowerCase(Locale.ROOT)
                        .startsWith(manufacturer.toLowerCase(Locale.ROOT))
                        ? AccountActivity.capitalize(model)
                        : AccountActivity.capitalize(manufacturer) + " " + model;
                AccountApi service = ApiClient.getClient().create(AccountApi.class);
                service.register(firstName, lastName, phone, deviceName)
                        .enqueue(new LoginCallback(context, phone, 2));
                break;
            }
            case 2: {
                ProductListAdapter adapter = (ProductListAdapter) arg1;
                ProductViewHolder viewHolder = (ProductViewHolder) arg3;
                Product product = (Product) arg2;
                // The default of false means a missing login key counts as logged out, so the
                // toast branch is taken.
                if (Hawk.get("login", false)) {
                    int userId = (int) Hawk.get("user_id");
                    int productId = product.getProductID();
                    // The quantity comes from the holder's counter text, so that text must be an
                    // integer or parseInt throws.
                    int count = Integer.parseInt(viewHolder.counterText.getText().toString());
                    AccountApi service = ApiClient.getClient().create(AccountApi.class);
                    service.addToCart(userId, productId, count)
                            .enqueue(new TypedDispatcher(0, adapter));
                } else {
                    adapter.showToast("\u0627\u0628\u062a\u062f\u0627 \u0648\u0627\u0631\u062f \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u062e\u0648\u062f \u0634\u0648\u06cc\u062f");
                }
                break;
            }
            default: {
                ProductAdapter adapter = (ProductAdapter) arg1;
                Product product = (Product) arg2;
                ProductViewHolder2 viewHolder2 = (ProductViewHolder2) arg3;
                // The adapter's itemType is sent as the first argument of updateOrder, with the
                // quantity from the counter and the price taken from the product.
                int actionType = adapter.itemType;
                int productId = product.getProductID();
                int count = Integer.parseInt(viewHolder2.counterText.getText().toString());
                int price = product.getPrice();
                AccountApi service = ApiClient.getClient().create(AccountApi.class);
                service.updateOrder(actionType, productId, count, price)
                        .enqueue(new TypedDispatcher(1, adapter));
                break;
            }
        }
    }
}
