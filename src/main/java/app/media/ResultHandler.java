/*
 * Combines several unrelated roles that share the fields target and position; the constructor and
 * kind decide which role an instance plays. Built from a Context, it collects dialog settings in
 * AlertParams and turns them into an AlertDialog with build. With a compress format it encodes
 * bitmaps to bytes, and with a list it acts as a cursor. As a Retrofit callback it updates the
 * cart screen (kind 3) or the paged product list (any other kind) when a request finishes or
 * fails.
 */
package app.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import android.widget.ListView;

import network.ApiClient;

import app.list.ProductListAdapter;

import callbacks.ActivityCallback;

import checks.KotlinIntrinsics;

import dialog.AlertController;
import dialog.AlertDialog;
import dialog.AlertParams;
import dialog.ItemClickListener;
import dialog.SimpleListAdapter;

import ir.fenvedex.belemini.CartActivity;
import ir.fenvedex.belemini.MainActivity;
import ir.fenvedex.belemini.R;

import load.Options;

import menu.DialogKeyHandler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.recyclerview.widget.RecyclerView;

import resource.Resource;

import api.AccountApi;

import transcode.BytesResource;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class ResultHandler implements ResourceTransformer, Callback {
    /**
     * Selects the callback branch: 3 drives the cart screen and any other value drives the product
     * list. The Context constructor sets it to 1.
     */
    public final int kind;
    /**
     * The object the current role works on: AlertParams for dialogs, a Bitmap.CompressFormat for
     * transform, a list for hasMore, or the activity for the callbacks.
     */
    public final Object target;
    /**
     * Its meaning depends on the role: the dialog theme id, the compress quality from 0 to 100,
     * the list cursor, the product page number, or the argument of the follow-up cart request.
     */
    public int position;

    public ResultHandler(Object target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    public ResultHandler(Context context) {
        this.kind = 1;
        // The theme is resolved twice: once to store in position for the dialog, and again for the
        // themed context that inflates the dialog's views.
        int resId = AlertDialog.resolveTheme(context, 0);
        this.position = resId;
        this.target = new AlertParams(new ContextThemeWrapper(context, AlertDialog.resolveTheme(context, resId)));
    }

    public AlertDialog build() {
        AlertParams p = (AlertParams) this.target;
        AlertDialog dialog = new AlertDialog(p.context, this.position);
        View customView = p.customView;
        AlertController alert = dialog.controller;
        // A custom view replaces the title and icon, which are copied only when no custom view is
        // set. Each title or icon view is updated only if it already exists.
        if (customView != null) {
            alert.customView = customView;
        } else {
            CharSequence title = p.title;
            if (title != null) {
                alert.title = title;
                TextView titleView = alert.titleView;
                if (titleView != null) {
                    titleView.setText(title);
                }
            }
            Drawable icon = p.icon;
            if (icon != null) {
                alert.icon = icon;
                ImageView iconView = alert.iconView;
                if (iconView != null) {
                    iconView.setVisibility(View.VISIBLE);
                    alert.iconView.setImageDrawable(icon);
                }
            }
        }
        // A list is inflated only when an adapter is set. Item clicks go through
        // ItemClickListener, and single-choice mode (1) is turned on when isSingleChoice is true.
        if (p.adapter != null) {
            ListView listView = (ListView) p.inflater.inflate(alert.listLayout, null);
            int layout = p.isSingleChoice ? alert.multiChoiceItemLayout : alert.singleChoiceItemLayout;
            if (p.adapter != null) {
                alert.adapter = (ListAdapter) p.adapter;
            } else {
                alert.adapter = new SimpleListAdapter(p.context, layout, android.R.id.text1, null);
            }
            alert.checkedItem = p.checkedItem;
            if (p.onItemClickListener != null) {
                listView.setOnItemClickListener(new ItemClickListener(p, alert));
            }
            if (p.isSingleChoice) {
                listView.setChoiceMode(1);
            }
            alert.listView = listView;
        }
        View view = p.view;
        // A concrete view takes precedence over a layout id, and setting either one clears the
        // other; a layout id of 0 means there is no content view.
        if (view != null) {
            alert.view = view;
            alert.viewLayoutResId = 0;
            alert.viewSpacingSpecified = false;
        } else {
            int layoutResId = p.viewLayoutResId;
            if (layoutResId != 0) {
                alert.view = null;
                alert.viewLayoutResId = layoutResId;
                alert.viewSpacingSpecified = false;
            }
        }
        // A cancelable dialog also cancels on a touch outside it. The cancel and dismiss listeners
        // are always cleared.
        dialog.setCancelable(p.cancelable);
        if (p.cancelable) {
            dialog.setCanceledOnTouchOutside(true);
        }
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);
        DialogKeyHandler onKeyListener = p.onKeyListener;
        if (onKeyListener != null) {
            dialog.setOnKeyListener(onKeyListener);
        }
        return dialog;
    }

    public void showLoading() {
        AlertParams p = (AlertParams) this.target;
        // Clears any view so that build falls back to the loading layout.
        p.view = null;
        p.viewLayoutResId = R.layout.loading;
    }

    public void setCustomView(View v) {
        AlertParams p = (AlertParams) this.target;
        p.view = v;
        p.viewLayoutResId = 0;
    }

    @Override
    public Resource transform(Resource resource, Options options) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ((Bitmap) resource.get()).compress((Bitmap.CompressFormat) this.target, this.position, out);
        resource.recycle();
        return new BytesResource(out.toByteArray());
    }

    public boolean hasMore() {
        // True while the cursor in position is below the list size; with 3 items it is true for
        // positions 0 to 2.
        return this.position < ((ArrayList) this.target).size();
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        switch (this.kind) {
            case 3:
                // Dismisses the wait dialog and then logs the error with its stack trace. If the
                // dialog was never set, the uninitialized-property check throws instead.
                CartActivity cartActivity = (CartActivity) this.target;
                f.f_2 alertDialog2 = cartActivity.waitDialog;
                if (alertDialog2 != null) {
                    alertDialog2.dismiss();
                    String string = "Error: " + t.getMessage();
                    Log.e("onFailure", string, t);
                    t.printStackTrace();
                    return;
                }
                KotlinIntrinsics.throwUninitializedPropertyAccessException("wait");
                throw null;
            default:
                // The loading flag is cleared first, even if a missing wait dialog then throws.
                MainActivity mainActivity = (MainActivity) this.target;
                mainActivity.loading = false;
                AlertDialog alertDialog = mainActivity.wait;
                if (alertDialog != null) {
                    alertDialog.dismiss();
                    Log.e("LoadProducts", "Error: " + t.getMessage());
                    return;
                }
                KotlinIntrinsics.throwUninitializedPropertyAccessException("wait");
                throw null;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (this.kind) {
            case 3:
                CartActivity cartActivity = (CartActivity) this.target;
                ArrayList arrayList3 = cartActivity.cartItems;
                Object obj = response.body();
                // Success needs a 2xx response with a non-empty list body; anything else takes the
                // empty-cart path below.
                if (response.isSuccessful() && obj != null && !((List) obj).isEmpty()) {
                    // The old items are replaced rather than appended, and then the adapter is
                    // told that the whole data set changed.
                    if (!arrayList3.isEmpty()) {
                        arrayList3.clear();
                    }
                    arrayList3.addAll((Collection) obj);
                    RecyclerView.Adapter recyclerAdapter = cartActivity.cartAdapter;
                    if (recyclerAdapter == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    recyclerAdapter.notifyDataSetChanged();
                    if (!((List) obj).isEmpty()) {
                        View view = cartActivity.continueLayout;
                        if (view != null) {
                            view.setVisibility(View.VISIBLE);
                            // Shows the continue layout and starts a second request with position
                            // as its argument, handled by ActivityCallback kind 24. The wait
                            // dialog is not dismissed on this path.
                            int i2 = this.position;
                            Object create = ApiClient.getClient().create(AccountApi.class);
                            KotlinIntrinsics.checkNotNullExpressionValue(create, "create(...)");
                            ((AccountApi) create).getCartItems(i2).enqueue(new ActivityCallback(24, cartActivity));
                            return;
                        }
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("linearLayoutContinue");
                        throw null;
                    }
                    return;
                }
                // A failed, null or empty response empties the list, hides the continue layout and
                // the recycler, dismisses the wait dialog and shows the empty-cart layout.
                arrayList3.clear();
                RecyclerView.Adapter recyclerAdapter2 = cartActivity.cartAdapter;
                if (recyclerAdapter2 == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                recyclerAdapter2.notifyDataSetChanged();
                View view2 = cartActivity.continueLayout;
                if (view2 == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("linearLayoutContinue");
                    throw null;
                }
                view2.setVisibility(View.GONE);
                f.f_2 alertDialog2 = cartActivity.waitDialog;
                if (alertDialog2 == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("wait");
                    throw null;
                }
                alertDialog2.dismiss();
                View view3 = cartActivity.recyclerView;
                if (view3 == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("recyclerView");
                    throw null;
                }
                view3.setVisibility(View.GONE);
                View view4 = cartActivity.emptyCartLayout;
                if (view4 != null) {
                    view4.setVisibility(View.VISIBLE);
                    return;
                }
                KotlinIntrinsics.throwUninitializedPropertyAccessException("linearLayoutEmpty");
                throw null;
            default:
                // For every response the wait dialog is dismissed and loading is cleared before
                // the body is checked; an unsuccessful or bodiless response changes nothing else.
                MainActivity mainActivity = (MainActivity) this.target;
                AlertDialog alertDialog = mainActivity.wait;
                if (alertDialog == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("wait");
                    throw null;
                }
                alertDialog.dismiss();
                mainActivity.loading = false;
                if (response.isSuccessful()) {
                    Object body = response.body();
                    if (body != null) {
                        List responseList = (List) body;
                        // Position 1 marks the first page: the existing items are cleared, and the
                        // adapter is told the old count was removed before new items arrive.
                        if (this.position == 1) {
                            ProductListAdapter productListAdapter = mainActivity.adapter;
                            if (productListAdapter == null) {
                                KotlinIntrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                            ArrayList arrayList = (ArrayList) productListAdapter.items;
                            int size = arrayList.size();
                            arrayList.clear();
                            productListAdapter.observer.notifyItemsRemoved(size);
                        }
                        // An empty page sets refreshing and adds nothing, so after page 1 the list
                        // stays empty.
                        if (responseList.isEmpty()) {
                            mainActivity.refreshing = true;
                            return;
                        }
                        ProductListAdapter productListAdapter2 = mainActivity.adapter;
                        if (productListAdapter2 == null) {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        // New items are appended and only the added range is announced; with 10
                        // items shown and 5 received, this reports an insertion of 5 items at
                        // index 10.
                        ArrayList arrayList2 = (ArrayList) productListAdapter2.items;
                        int size2 = arrayList2.size();
                        arrayList2.addAll(responseList);
                        int size3 = responseList.size();
                        productListAdapter2.observer.notifyItemRangeInserted(size2, size3);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public ResultHandler(int kind) {
        this.kind = kind;
        // Kind 2 starts a cursor at 1 over a one-element list that holds null. Any other kind sets
        // JPEG at quality 100 for transform.
        switch (kind) {
            case 2:
                this.position = 1;
                this.target = Collections.singletonList(null);
                return;
            default:
                this.target = Bitmap.CompressFormat.JPEG;
                this.position = 100;
                return;
        }
    }

    public ResultHandler(ArrayList items, int kind) {
        this.kind = kind;
        // Both branches store the list. Only the default branch writes position 0, which the field
        // already holds by default, so in each case the cursor starts at 0.
        switch (kind) {
            case 6:
                this.target = items;
                return;
            default:
                this.position = 0;
                this.target = items;
                return;
        }
    }
}
