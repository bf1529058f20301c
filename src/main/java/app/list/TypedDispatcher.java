/*
 * Packs many small helpers into one class: an int kind and an Object payload are chosen at
 * construction, and each interface method casts payload to the type it expects. Retrofit results
 * arrive in onResponse and onFailure, where kind picks the adapter or fragment held in payload.
 * The reply becomes toasts, list updates and dismissal of that fragment's loadingDialog. Other
 * methods read bytes from a payload InputStream, copy a stream to a file, or build objects from
 * payload fields. No method checks that kind and payload match, so a wrong pairing fails with
 * ClassCastException.
 */
package app.list;

import android.content.ClipDescription;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.m0_2;
import androidx.lifecycle.o0_2;
import androidx.appcompat.app.AppCompatActivity;

import d1.f0_2;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import app.addresses.AddProductOrderFragment;
import app.addresses.EditOrderFragment;
import app.addresses.MyOrdersFragment;
import app.addresses.OrderDetailsFragment;

import ir.fenvedex.belemini.R;
import ir.fenvedex.belemini.model.Result;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import k.y2_2;

import s1.w_2;
import s1.y_2;

import kotlin.jvm.internal.Intrinsics;

// One class serving several roles; kind selects which one applies and what payload holds.
public class TypedDispatcher implements Callback, i2.a_2, s1.r_2, m1.b_2, v1.m_2, w2.b_2, o0_2 {

    /**
     * Selects the branch in the switch-based methods; the constructors without an int argument fix
     * it at 3, 14, 16, 24, 25 or 29.
     */
    public final int kind;
    /**
     * Its runtime type depends on kind and on which method is called, and every use casts it
     * without a check.
     */
    public final Object payload;

    public static TypedDispatcher sharedInstance;

    /**
     * Stores both as given, so the caller must pass the payload the matching methods cast to, such
     * as a ProductAdapter for kind 1 callbacks.
     */
    public TypedDispatcher(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    /**
     * Copies the whole InputStream obj into file and reports success. The payload lends a
     * 65536-byte buffer through c and takes it back through g in finally, on success and failure
     * alike.
     */
    @Override
    public boolean c(Object obj, File file, m1.h options) {
        InputStream inputStream = (InputStream) obj;
        p1.g bytePool = (p1.g) this.payload;
        byte[] buffer = (byte[]) bytePool.c(65536, byte[].class);
        boolean success = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) break;
                outputStream.write(buffer, 0, read);
            }
            // Closing inside the try makes a failing close count as failure; the second close in
            // finally then has no effect and its exception is ignored.
            outputStream.close();
            success = true;
        } catch (IOException e) {
            // Level 3 is Log.DEBUG; errors are only logged, and the method returns false instead
            // of throwing.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {}
            }
            bytePool.g(buffer);
        }
        // true only when every byte was written and close succeeded.
        return success;
    }

    /**
     * Fills buffer from the payload stream until length bytes are read or the stream ends, looping
     * because one read may return fewer bytes than asked. For example, length 10 with 4 bytes left
     * returns 4, and length 0 returns 0 without reading.
     */
    @Override
    public int d(byte[] buffer, int length) throws IOException {
        int totalRead = 0;
        int read = 0;
        while (totalRead < length) {
            read = ((InputStream) this.payload).read(buffer, totalRead, length - totalRead);
            if (read == -1) {
                break;
            }
            totalRead += read;
        }
        // Only an end of stream met before any byte was read counts as an error, and it is
        // signalled by v1.l_2.
        if (totalRead != 0 || read != -1) {
            return totalRead;
        }
        throw new v1.l_2();
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        // Kinds 0 and 1 only log. Kinds 7, 8, 9 and every other kind first dismiss the payload
        // fragment's loadingDialog, and the default branch treats payload as a MyOrdersFragment.
        switch (this.kind) {
            case 0: {
                // String.valueOf turns a null message into "null", so the checkNotNull after it
                // cannot fail.
                String message = String.valueOf(th.getMessage());
                Intrinsics.checkNotNull(message);
                Log.e("onFailure", message);
                break;
            }
            case 1: {
                String message = String.valueOf(th.getMessage());
                Intrinsics.checkNotNull(message);
                Log.e("onFailure", message);
                break;
            }
            case 7: {
                f.f_2 waitDialog = ((AddProductOrderFragment) this.payload).loadingDialog;
                // A null dialog is treated as an uninitialised field: Intrinsics'
                // throwUninitializedPropertyAccessException gets the field name, and throw null
                // raises NullPointerException if it returns.
                if (waitDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("wait");
                    throw null;
                }
                waitDialog.dismiss();
                String message = String.valueOf(th.getMessage());
                Intrinsics.checkNotNull(message);
                Log.e("onFailure", message);
                break;
            }
            case 8: {
                f.f_2 waitDialog = ((OrderDetailsFragment) this.payload).loadingDialog;
                if (waitDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("wait");
                    throw null;
                }
                waitDialog.dismiss();
                // Logs the throwable along with its message and also prints its stack trace.
                Log.e("onFailure", "Error: " + th.getMessage(), th);
                th.printStackTrace();
                break;
            }
            case 9: {
                f.f_2 waitDialog = ((EditOrderFragment) this.payload).loadingDialog;
                if (waitDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("wait");
                    throw null;
                }
                waitDialog.dismiss();
                String message = String.valueOf(th.getMessage());
                Intrinsics.checkNotNull(message);
                Log.e("onFailure", message);
                break;
            }
            default: {
                f.f_2 waitDialog = ((MyOrdersFragment) this.payload).loadingDialog;
                if (waitDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("wait");
                    throw null;
                }
                waitDialog.dismiss();
                String message = String.valueOf(th.getMessage());
                Intrinsics.checkNotNull(message);
                Log.e("onFailure", message);
                break;
            }
        }
    }

    @Override
    public short f() throws IOException {
        // Returns the next byte as a value from 0 to 255; at end of stream it throws v1.l_2
        // instead of returning -1.
        int value = ((InputStream) this.payload).read();
        if (value != -1) {
            return (short) value;
        }
        throw new v1.l_2();
    }

    /**
     * Kind 18 wraps its y_2 payload, built by the int constructor, in an s1.c. Every other kind
     * wraps payload as a TypedDispatcher, which is what kind 22 holds.
     */
    @Override
    public s1.q_2 g(w_2 factory) {
        switch (this.kind) {
            case 18:
                return new s1.c(1, (y_2) this.payload);
            default:
                return new t1.a_2((TypedDispatcher) this.payload);
        }
    }

    /**
     * Kind 4 builds an o1.i_2 from the two fields of a d0.d_2 payload. Every other kind builds an
     * o1.p_2 from the seven fields of a y2_2 payload, cast in field order from a to g.
     */
    @Override
    public Object h() {
        switch (this.kind) {
            case 4:
                d0.d_2 pair = (d0.d_2) this.payload;
                return new o1.i_2((a.a_2) pair.c_2, (a2.c) pair.d);
            default:
                y2_2 holder = (y2_2) this.payload;
                return new o1.p_2((r1.d_2) holder.a, (r1.d_2) holder.b, (r1.d_2) holder.c, (r1.d_2) holder.d,
                        (o1.l_2) holder.e, (o1.l_2) holder.f, (a2.c) holder.g);
        }
    }

    @Override
    public int i() throws IOException {
        // Java evaluates the left f() first, so the first byte read is the high one: bytes 0x12
        // then 0x34 give 0x1234, which is 4660. Either byte at end of stream throws v1.l_2.
        return (f() << 8) | f();
    }

    @Override
    public m0_2 k(Class cls, z0.b_2 extras) {
        z0.c[] initializers = (z0.c[]) this.payload;
        androidx.lifecycle.k0_2 viewModel = null;
        // Every entry whose a equals cls is checked; the scan does not stop at a match, and each
        // match creates a fresh k0_2, so only the last one is returned.
        for (z0.c initializer : initializers) {
            if (initializer.a.equals(cls)) {
                viewModel = new androidx.lifecycle.k0_2();
            }
        }
        if (viewModel != null) {
            return viewModel;
        }
        // No match, including an empty array, throws with the class named by getName().
        throw new IllegalArgumentException("No initializer set for given class ".concat(cls.getName()));
    }

    /**
     * Success callback. Each kind treats a response as usable only when response.isSuccessful() holds and
     * the body response.body() is non-null.
     */
    @Override
    public void onResponse(Call call, Response response) {
        switch (this.kind) {
            case 0:
                // Payload is a ProductListAdapter. Its host supplies the inflater and the toast
                // root, and its context, cast to AppCompatActivity, supplies the application
                // context for the Toast.
                ProductListAdapter addToCartHandler = (ProductListAdapter) this.payload;
                if (response.isSuccessful()) {
                    Object cartResult = response.body();
                    if (cartResult != null) {
                        if (!((Result) cartResult).getError()) {
                            AppCompatActivity cartActivity = (AppCompatActivity) addToCartHandler.host;
                            LayoutInflater cartInflater = cartActivity.getLayoutInflater();
                            Intrinsics.checkNotNullExpressionValue(cartInflater, "getLayoutInflater(...)");
                            View cartToastView = cartInflater.inflate(R.layout.toast_success, (ViewGroup) cartActivity.findViewById(R.id.ll_toast_success));
                            ((AppCompatTextView) cartToastView.findViewById(R.id.tv_message_toast_success)).setText("به سبد خرید اضافه شد");
                            Toast cartToast = new Toast(((AppCompatActivity) addToCartHandler.context).getApplicationContext());
                            // Duration 0 is Toast.LENGTH_SHORT, and the toast is placed with a y
                            // offset of 140.
                            cartToast.setGravity(80, 0, 140);
                            cartToast.setDuration(0);
                            cartToast.setView(cartToastView);
                            cartToast.show();
                        }
                        // A body whose Result reports an error leaves here without any toast.
                        break;
                    }
                }
                // Reached only when the call was unsuccessful or the body was null.
                addToCartHandler.showToast("جهت افزایش مقدار، به سبد خرید مراجعه کنید.");
                break;
            case 1:
                // Payload is a ProductAdapter, whose context and activity fields supply the
                // application context and the layout inflater for the toasts.
                ProductAdapter productAdapter = (ProductAdapter) this.payload;
                Context context = productAdapter.context;
                AppCompatActivity adapterActivity = productAdapter.activity;
                if (response.isSuccessful()) {
                    Object orderResult = response.body();
                    if (orderResult != null) {
                        if (!((Result) orderResult).getError()) {
                            LayoutInflater successInflater = adapterActivity.getLayoutInflater();
                            Intrinsics.checkNotNullExpressionValue(successInflater, "getLayoutInflater(...)");
                            View successView = successInflater.inflate(R.layout.toast_success, (ViewGroup) adapterActivity.findViewById(R.id.ll_toast_success));
                            ((AppCompatTextView) successView.findViewById(R.id.tv_message_toast_success)).setText("به سفارش اضافه شد");
                            Toast successToast = new Toast(context.getApplicationContext());
                            successToast.setGravity(80, 0, 140);
                            successToast.setDuration(0);
                            successToast.setView(successView);
                            successToast.show();
                            // A Result with an error skips this block and reaches the break after
                            // the outer if, so no toast is shown.
                            break;
                        }
                    } else {
                        // A successful call with a null body shows a long attention toast;
                        // duration 1 is Toast.LENGTH_LONG.
                        LayoutInflater attentionInflater = adapterActivity.getLayoutInflater();
                        Intrinsics.checkNotNullExpressionValue(attentionInflater, "getLayoutInflater(...)");
                        View attentionView = attentionInflater.inflate(R.layout.toast_attention, (ViewGroup) adapterActivity.findViewById(R.id.ll_toast_attention));
                        ((AppCompatTextView) attentionView.findViewById(R.id.tv_message_toast_attention)).setText("برای افزایش یا کاهش، به قسمت ویرایش سفارش مراجعه کنید");
                        Toast attentionToast = new Toast(context.getApplicationContext());
                        attentionToast.setGravity(80, 0, 140);
                        attentionToast.setDuration(1);
                        attentionToast.setView(attentionView);
                        attentionToast.show();
                        break;
                    }
                } else {
                    // An unsuccessful call shows the same attention toast as a null body.
                    LayoutInflater fallbackInflater = adapterActivity.getLayoutInflater();
                    Intrinsics.checkNotNullExpressionValue(fallbackInflater, "getLayoutInflater(...)");
                    View fallbackView = fallbackInflater.inflate(R.layout.toast_attention, (ViewGroup) adapterActivity.findViewById(R.id.ll_toast_attention));
                    ((AppCompatTextView) fallbackView.findViewById(R.id.tv_message_toast_attention)).setText("برای افزایش یا کاهش، به قسمت ویرایش سفارش مراجعه کنید");
                    Toast fallbackToast = new Toast(context.getApplicationContext());
                    fallbackToast.setGravity(80, 0, 140);
                    fallbackToast.setDuration(1);
                    fallbackToast.setView(fallbackView);
                    fallbackToast.show();
                    break;
                }
                break;
            case 7:
                AddProductOrderFragment addProductOrderFragment = (AddProductOrderFragment) this.payload;
                Object newProducts = response.body();
                // Without success and a body, this case only dismisses the wait dialog.
                if (response.isSuccessful() && newProducts != null) {
                    f.f_2 productsWaitDialog = addProductOrderFragment.loadingDialog;
                    if (productsWaitDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("wait");
                        throw null;
                    }
                    productsWaitDialog.dismiss();
                    List productList = (List) newProducts;
                    // An empty list dismisses the dialog but leaves products and the adapter
                    // untouched.
                    if (!productList.isEmpty()) {
                        // Appends rather than replaces, so items from earlier responses stay: 5
                        // shown plus 3 received gives 8.
                        addProductOrderFragment.products.addAll(productList);
                        f0_2 productsAdapter = addProductOrderFragment.adapter;
                        if (productsAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        productsAdapter.c();
                        break;
                    }
                } else {
                    addProductOrderFragment.loadingDialog.dismiss();
                }
                break;
            case 8:
                Object orderItems = response.body();
                OrderDetailsFragment orderDetailsFragment = (OrderDetailsFragment) this.payload;
                ArrayList items = orderDetailsFragment.items;
                // Unlike kind 7, the dialog is dismissed before the outcome is checked, so it
                // closes on every response.
                f.f_2 detailsWaitDialog = orderDetailsFragment.loadingDialog;
                if (detailsWaitDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("wait");
                    throw null;
                }
                detailsWaitDialog.dismiss();
                if (response.isSuccessful() && orderItems != null) {
                    // Replaces the list: with 3 old items and 2 received, items ends up holding
                    // the 2. On failure or a null body the old items stay.
                    if (!items.isEmpty()) {
                        items.clear();
                    }
                    items.addAll((Collection) orderItems);
                    f0_2 detailsAdapter = orderDetailsFragment.adapter;
                    if (detailsAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    detailsAdapter.c();
                    break;
                }
                break;
            case 9:
                // A successful reply with a null body leaves the dialog open, while an
                // unsuccessful call dismisses it directly.
                if (response.isSuccessful()) {
                    Object editResult = response.body();
                    if (editResult != null) {
                        // A successful reply closes the dialog only for a non-error result.
                        if (!((Result) editResult).getError()) {
                            f.f_2 editWaitDialog = ((EditOrderFragment) this.payload).loadingDialog;
                            if (editWaitDialog == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("wait");
                                throw null;
                            }
                            editWaitDialog.dismiss();
                        }
                    }
                } else {
                    ((EditOrderFragment) this.payload).loadingDialog.dismiss();
                }
                break;
            default:
                // Any kind without its own case lands here and treats payload as a
                // MyOrdersFragment, appending orders the same way kind 7 appends products.
                MyOrdersFragment myOrdersFragment = (MyOrdersFragment) this.payload;
                Object newOrders = response.body();
                if (response.isSuccessful() && newOrders != null) {
                    f.f_2 ordersWaitDialog = myOrdersFragment.loadingDialog;
                    if (ordersWaitDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("wait");
                        throw null;
                    }
                    ordersWaitDialog.dismiss();
                    List orderList = (List) newOrders;
                    if (!orderList.isEmpty()) {
                        myOrdersFragment.orders.addAll(orderList);
                        f0_2 ordersAdapter = myOrdersFragment.ordersAdapter;
                        if (ordersAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        ordersAdapter.c();
                        break;
                    }
                } else {
                    myOrdersFragment.loadingDialog.dismiss();
                }
                break;
        }
    }

    /**
     * Returns null for every index.
     */
    public n0.f_2 n(int i) {
        return null;
    }

    /**
     * Returns null for every index.
     */
    public n0.f_2 o(int i) {
        return null;
    }

    /**
     * Returns false whatever the arguments.
     */
    public boolean p(int i, int i1, Bundle bundle) {
        return false;
    }

    /**
     * Skips up to count bytes of the payload stream and returns how many were passed; a negative
     * count skips nothing. For example, count 100 on a stream with 30 bytes left returns 30 once
     * the fallback read hits the end.
     */
    @Override
    public long skip(long count) throws IOException {
        InputStream inputStream = (InputStream) this.payload;
        if (count < 0) {
            return 0L;
        }
        long remaining = count;
        while (remaining > 0) {
            long skipped = inputStream.skip(remaining);
            if (skipped <= 0) {
                // skip() made no progress; fall back to reading a single byte
                if (inputStream.read() == -1) {
                    break;
                }
                remaining--;
            } else {
                remaining -= skipped;
            }
        }
        return count - remaining;
    }

    /**
     * Kind 14: payload is an androidx.emoji2.text.p_2 built from context with argument 2.
     */
    public TypedDispatcher(Context context) {
        this.kind = 14;
        androidx.emoji2.text.p_2 emojiConfig = new androidx.emoji2.text.p_2(context, 2);
        this.payload = emojiConfig;
    }

    /**
     * Kind 29 holds the array that k searches; a null array throws before payload is set.
     */
    public TypedDispatcher(z0.c[] initializers) {
        this.kind = 29;
        Intrinsics.checkNotNullParameter(initializers, "initializers");
        this.payload = initializers;
    }

    /**
     * Kind 25 wraps the TextView in a u0.g.
     */
    public TypedDispatcher(TextView textView) {
        this.kind = 25;
        this.payload = new u0.g(textView);
    }

    /**
     * Kind 24 wraps the EditText in an s0.b_2.
     */
    public TypedDispatcher(EditText editText) {
        this.kind = 24;
        this.payload = new s0.b_2(editText);
    }

    /**
     * Builds the payload from kind alone; kinds without a case below get an n0.h on API 26 and
     * newer, or an n0.g on older versions.
     */
    public TypedDispatcher(int i) {
        this.kind = i;
        switch (i) {
            case 6:
                // Kind 6: payload is a plain Object.
                this.payload = new Object();
                new Handler(Looper.getMainLooper(), new o3.d_2(0, this));
                break;
            case 11:
                TimeUnit timeUnit = TimeUnit.MINUTES;
                Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
                this.payload = new s5.n_2(r5.d_2.h);
                break;
            case 13:
                // With accessOrder true, each get or put moves its entry to the end, so iteration
                // runs from least to most recently used.
                this.payload = new LinkedHashMap(0, 0.75f, true);
                break;
            case 18:
                // g() wraps this y_2 payload for kind 18.
                this.payload = new y_2(7);
                break;
            case 19:
                this.payload = new s1.n_2(500L);
                break;
            case 21:
                // Keeps elements in insertion order.
                this.payload = new LinkedHashSet();
                break;
            case 22:
                // Payload is a nested kind 19 dispatcher, which is the shape g()'s default branch
                // casts to.
                this.payload = new TypedDispatcher(19);
                break;
            default:
                if (Build.VERSION.SDK_INT >= 26) {
                    // this is passed before payload is assigned, so during that call this.payload
                    // still reads null.
                    this.payload = new n0.h(this);
                } else {
                    this.payload = new n0.g(this);
                }
                break;
        }
    }

    public TypedDispatcher(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.kind = 3;
        // Kind 3: API 25 and newer get an o0.f_2, and older versions get an a2.c with the extra
        // argument 10.
        if (Build.VERSION.SDK_INT >= 25) {
            this.payload = new o0.f_2(uri, clipDescription, uri2);
        } else {
            this.payload = new a2.c(uri, clipDescription, uri2, 10);
        }
    }

    public TypedDispatcher(p5.a_2 threadFactory) {
        this.kind = 16;
        // Core size 0, maximum Integer.MAX_VALUE and a SynchronousQueue: each task goes straight
        // to an idle thread or to a new one. Threads idle for 60 seconds end, so none remain when
        // there is no work.
        this.payload = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }
}
