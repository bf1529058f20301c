/*
 * Handles one of five account and cart clicks, chosen by the action code fixed at construction;
 * the two Object fields are cast per case, so the objects passed in must match the action. Actions
 * 0 and 1 read activity.pendingName, show the activity's waitDialog and enqueue sendCode or
 * confirmCode through a service created from ApiClient, leaving the response to the callback.
 * Action 2 wipes Hawk storage and recreates the activity. Action 3 and any higher value call
 * removeFromCart or deleteOrderItem and hand the response to a callback built with the adapter.
 */
package listeners;

import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import api.AccountApi;
import callbacks.ActivityCallback;
import ir.fenvedex.belemini.AccountActivity;
import ir.fenvedex.belemini.model.Product;
import network.ApiClient;
import app.list.CartCallback;
import app.list.ProductListAdapter;
import app.list.ReloadCallback;

import com.orhanobut.hawk.Hawk;

public final class AccountActionListener implements View.OnClickListener {

	public final Object view;
	public final Object context;
	public final int action;

	/**
	 * Note the parameter order: this constructor takes the view first and the context second,
	 * while the other constructor takes the context first; both fill the same fields.
	 */
	public AccountActionListener(KeyEvent.Callback view, AccountActivity context, int action) {
		this.action = action;
		this.view = view;
		this.context = context;
	}

	public AccountActionListener(Object context, Object view, int action) {
		this.action = action;
		this.context = context;
		this.view = view;
	}

	@Override
	public void onClick(final View view) {
		switch (action) {
			case 0: {
				final AccountActivity activity = (AccountActivity) context;
				final AppCompatTextView btnResend = (AppCompatTextView) this.view;
				final String phone = activity.pendingName;
				activity.waitDialog.show();
				final AccountApi service = ApiClient.getClient().create(AccountApi.class);
				service.sendCode(phone).enqueue(new ActivityCallback(23,
						activity));
				// Fixed text replaces the label and the view is disabled for clicks and focus, so
				// the resend can't be triggered from it again; nothing in this listener turns it
				// back on.
				btnResend.setText("\u06a9\u062f \u062c\u062f\u06cc\u062f \u0627\u0631\u0633\u0627\u0644 \u0634\u062f");
				btnResend.setEnabled(false);
				btnResend.setClickable(false);
				btnResend.setFocusable(false);
				return;
			}
			case 1: {
				final AppCompatEditText editCode = (AppCompatEditText) this.view;
				final AccountActivity activity = (AccountActivity) context;
				// Three guards return silently with no message: empty input, a trimmed length
				// other than 5 (for example "1234 " trims to 4 and is rejected), and a mismatch
				// with activity.pendingPhone; only then is the wait dialog shown and confirmCode
				// sent with the trimmed text.
				if (
						String.valueOf(editCode.getText()).trim().length() == 0)
					return;
				if (String.valueOf(editCode.getText()).trim()
						.length() != 5) return;
				if (!String.valueOf(editCode.getText()).trim()
						.equals(activity.pendingPhone)) return;
				final String phone = activity.pendingName;
				activity.waitDialog.show();
				final AccountApi service = ApiClient.getClient().create(AccountApi.class);
				service.confirmCode(phone, String.valueOf(editCode.getText()).trim()).enqueue(new LoginCallback(activity, phone, 0));
				return;
			}
			case 2: {
				final f.f_2 dialog = (f.f_2) this.view;
				final AccountActivity activity = (AccountActivity) context;
				// Hawk.deleteAll clears every stored key, not only the login ones; the activity is
				// then recreated so it rebuilds from the emptied store.
				Hawk.deleteAll();
				dialog.dismiss();
				activity.recreate();
				return;
			}
			case 3:
				final ProductListAdapter adapter = (ProductListAdapter) context;
				final Product product = (Product) this.view;
				// Casting Hawk's stored user_id to int unboxes it, so this path needs a value
				// saved earlier.
				final int userId = (int) Hawk.get("user_id");
				final int productId = product.getProductID();
				final AccountApi service = ApiClient.getClient().create(AccountApi.class);
				service.removeFromCart(userId, productId).enqueue(new
						CartCallback(adapter, 0));
				break;
			default:
				final ProductListAdapter adapter2 = (ProductListAdapter) context;
				final Product product2 = (Product) this.view;
				// With one item or none left, the delete is skipped, so this path can never empty
				// the list.
				if (adapter2.items.size() <= 1) return;
				final int orderItemId = product2.getOrderItemsID();
				final AccountApi service2 = ApiClient.getClient().create(AccountApi.class);
				service2.deleteOrderItem(orderItemId)
						.enqueue(new ReloadCallback(adapter2, 0));
				break;
		}
	}
}
