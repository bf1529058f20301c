/*
 * Updates the order screen when the user picks a payment option in the radio group. Each of the
 * three known option ids sets paymentMethod to a label and sets canPay. AddOrderClickListener
 * reads canPay to choose between the payment API and submitOrder. The handler then shows or hides
 * the price rows and rewrites textViewPrice4. Only the online option subtracts a 2% amount, also
 * shown in textViewPrice2. When couponFlag is set, the discount rate read through PROPERTIES[1] is
 * subtracted too. Any other id changes nothing.
 */
package listeners;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import checks.NullChecks;
import reflection.PropertyRef;

import ir.fenvedex.belemini.AddOrderActivity;
import ir.fenvedex.belemini.R;

public final class PaymentMethodListener implements RadioGroup.OnCheckedChangeListener {
    public final AddOrderActivity activity;

    public PaymentMethodListener(AddOrderActivity addOrderActivity) {
        this.activity = addOrderActivity;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        AddOrderActivity addOrderActivity = this.activity;
        PropertyRef[] properties = AddOrderActivity.PROPERTIES;
        NullChecks.checkNotNullParameter(radioGroup, "group");
        if (checkedId == R.id.rb_pay1_add_order) {
            addOrderActivity.paymentMethod = "پرداخت آنلاین";
            // With canPay true, the order button sends the payment request built from
            // textViewPrice4 times ten.
            addOrderActivity.canPay = true;
            View view = addOrderActivity.layoutPrice2;
            if (view == null) {
                NullChecks.throwUninitialized("linearLayoutPrice2");
                throw null;
            }
            // In these setVisibility calls, 0 is View.VISIBLE and 8 is View.GONE.
            view.setVisibility(0);
            View view2 = addOrderActivity.layoutPrice4;
            if (view2 == null) {
                NullChecks.throwUninitialized("linearLayoutPrice4");
                throw null;
            }
            view2.setVisibility(0);
            TextView textView = addOrderActivity.textViewPrice1;
            if (textView == null) {
                NullChecks.throwUninitialized("textViewPrice1");
                throw null;
            }
            textView.setText(AddOrderActivity.formatPrice(addOrderActivity.getTotalAmount2()) + " تومان");
            TextView textView2 = addOrderActivity.textViewPrice2;
            if (textView2 == null) {
                NullChecks.throwUninitialized("textViewPrice2");
                throw null;
            }
            // The 2% amount is truncated toward zero, so a total of 99,999 gives 1,999.98, shown
            // as 1,999.
            textView2.setText(AddOrderActivity.formatPrice((int) (addOrderActivity.getTotalAmount2() * 0.02d)) + " تومان");
            if (addOrderActivity.couponFlag) {
                TextView textView3 = addOrderActivity.textViewPrice4;
                if (textView3 == null) {
                    NullChecks.throwUninitialized("textViewPrice4");
                    throw null;
                }
                // The discount and the 2% are added as doubles and truncated once. For a total of
                // 100,000 and rate 0.1: 100,000 - (int)(10,000 + 2,000) = 88,000.
                textView3.setText(AddOrderActivity.formatPrice(addOrderActivity.getTotalAmount2() - ((int) ((((Number) addOrderActivity.discountProp.getProperty(AddOrderActivity.PROPERTIES[1])).doubleValue() * addOrderActivity.getTotalAmount2()) + (addOrderActivity.getTotalAmount2() * 0.02d)))) + " تومان");
                return;
            }
            TextView textView4 = addOrderActivity.textViewPrice4;
            if (textView4 != null) {
                // Without a coupon only the 2% is removed: 100,000 - (int)2,000 = 98,000.
                textView4.setText(AddOrderActivity.formatPrice(addOrderActivity.getTotalAmount2() - ((int) (addOrderActivity.getTotalAmount2() * 0.02d))) + " تومان");
                return;
            } else {
                NullChecks.throwUninitialized("textViewPrice4");
                throw null;
            }
        }
        if (checkedId == R.id.rb_pay2_add_order) {
            addOrderActivity.paymentMethod = "پرداخت در محل";
            // With canPay false, the order button goes to submitOrder instead of the payment API.
            addOrderActivity.canPay = false;
            View view3 = addOrderActivity.layoutPrice2;
            if (view3 == null) {
                NullChecks.throwUninitialized("linearLayoutPrice2");
                throw null;
            }
            view3.setVisibility(8);
            // Without a coupon, the discount and final rows are hidden and textViewPrice4 keeps
            // its old text. The order button then reads textViewPrice1 for this case.
            if (!addOrderActivity.couponFlag) {
                View view4 = addOrderActivity.layoutPrice3;
                if (view4 == null) {
                    NullChecks.throwUninitialized("linearLayoutPrice3");
                    throw null;
                }
                view4.setVisibility(8);
                View view5 = addOrderActivity.layoutPrice4;
                if (view5 != null) {
                    view5.setVisibility(8);
                    return;
                } else {
                    NullChecks.throwUninitialized("linearLayoutPrice4");
                    throw null;
                }
            }
            TextView textView5 = addOrderActivity.textViewPrice4;
            if (textView5 != null) {
                // Only the discount is removed here, computed in double before the cast:
                // (int)(100,000 - 0.1 x 100,000) = 90,000.
                textView5.setText(AddOrderActivity.formatPrice((int) (addOrderActivity.getTotalAmount2() - (((Number) addOrderActivity.discountProp.getProperty(AddOrderActivity.PROPERTIES[1])).doubleValue() * addOrderActivity.getTotalAmount2()))) + " تومان");
                return;
            } else {
                NullChecks.throwUninitialized("textViewPrice4");
                throw null;
            }
        }
        // Same steps as the previous option, apart from the paymentMethod label.
        if (checkedId == R.id.rb_pay3_add_order) {
            addOrderActivity.paymentMethod = "پرداخت با چک";
            addOrderActivity.canPay = false;
            View view6 = addOrderActivity.layoutPrice2;
            if (view6 == null) {
                NullChecks.throwUninitialized("linearLayoutPrice2");
                throw null;
            }
            view6.setVisibility(8);
            if (!addOrderActivity.couponFlag) {
                View view7 = addOrderActivity.layoutPrice3;
                if (view7 == null) {
                    NullChecks.throwUninitialized("linearLayoutPrice3");
                    throw null;
                }
                view7.setVisibility(8);
                View view8 = addOrderActivity.layoutPrice4;
                if (view8 != null) {
                    view8.setVisibility(8);
                    return;
                } else {
                    NullChecks.throwUninitialized("linearLayoutPrice4");
                    throw null;
                }
            }
            TextView textView6 = addOrderActivity.textViewPrice4;
            if (textView6 != null) {
                textView6.setText(AddOrderActivity.formatPrice((int) (addOrderActivity.getTotalAmount2() - (((Number) addOrderActivity.discountProp.getProperty(AddOrderActivity.PROPERTIES[1])).doubleValue() * addOrderActivity.getTotalAmount2()))) + " تومان");
                return;
            }
            NullChecks.throwUninitialized("textViewPrice4");
            throw null;
        }
    }
}
