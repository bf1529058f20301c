/*
 * Turns each Order in the list into a row of the order_item layout: e inflates a row into an
 * OrderViewHolder, a returns the list size, and d fills a holder from the order at its position.
 * Binding converts the Gregorian order date to Jalali, formats the amount, and attaches
 * OrderClickListener instances that use this adapter's host activity to open detail or edit
 * screens.
 */
package app.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import d1.f0_2;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.addresses.MyOrdersFragment;

import ir.fenvedex.belemini.R;
import ir.fenvedex.belemini.model.Order;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class OrderAdapter extends f0_2 {
    public final Context context;
    /**
     * Elements are cast to Order in d, so any other element type fails at bind time.
     */
    public final List orders;
    public final AppCompatActivity host;
    public final MyOrdersFragment callback;

    public OrderAdapter(Context context, ArrayList orders, AppCompatActivity host, MyOrdersFragment myOrdersFragment) {
        this.context = context;
        this.orders = orders;
        this.host = host;
        this.callback = myOrdersFragment;
    }

    @Override
    public final int a() {
        return this.orders.size();
    }

    @Override
    public final void d(RecyclerView.ViewHolder holder, int i) {
        OrderViewHolder orderViewHolder = (OrderViewHolder) holder;
        View view = orderViewHolder.editButton;
        Order order = (Order) orders.get(i);
        orderViewHolder.idText.setText(String.valueOf(order.getOrderID()));
        // Keeps the text before the first space and splits it on hyphens, so the date must begin
        // year-month-day, e.g. 2000-01-01 12:00:00; fewer than three parts or non-numeric parts
        // make parsing throw.
        List dateParts = StringsKt.split((CharSequence) StringsKt.split(order.getOrderDate(), new String[]{" "}, false, 0).get(0), new String[]{"-"}, false, 0);
        int year = Integer.parseInt((String) dateParts.get(0));
        int month = Integer.parseInt((String) dateParts.get(1));
        int day = Integer.parseInt((String) dateParts.get(2));
        // Converts the Gregorian order date to the Solar Hijri (Jalali) calendar
        int[] gregorianMonthDays = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        int[] jalaliMonthDays = {31, 31, 31, 31, 31, 31, 30, 30, 30, 30, 30, 29};
        int monthIndex = month - 1;
        int jalaliMonth = 0;
        // Days from a fixed origin plus the days of earlier months; for 2000-01-01 this is 146000
        // + 100 - 4 + 1 + 0 = 146097.
        int dayCount = (((((year - 1600) * 365) + ((year - 1597) / 4)) - ((year - 1501) / 100)) + ((year - 1201) / 400)) + day - 1;
        for (int j = 0; j < monthIndex; j++) {
            dayCount += gregorianMonthDays[j];
        }
        if (monthIndex > 1 && ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0)) {
            dayCount++;
        }
        int jalaliDayCount = dayCount - 79;
        // Each whole 12053-day block adds 33 years and each 1461-day block adds 4; continuing the
        // example, 146018 gives 12 blocks, remainder 1382, year 1375.
        int cycles = jalaliDayCount / 12053;
        int cycleDay = jalaliDayCount % 12053;
        int jalaliYear = 979 + (cycles * 33) + ((cycleDay / 1461) * 4);
        int dayOfYear = cycleDay % 1461;
        // The first 366 days of a 1461-day block form one year and the rest are 365-day years, so
        // 1382 becomes year 1378, day 286.
        if (dayOfYear >= 366) {
            jalaliYear += (dayOfYear - 366) / 365 + 1;
            dayOfYear = (dayOfYear - 366) % 365;
        }
        while (true) {
            // Capped at the last month, which takes any remaining days; day 286 ends at month
            // index 9 with 10 days left, shown as 1378/10/11.
            if (jalaliMonth >= 11) {
                break;
            }
            int monthLength = jalaliMonthDays[jalaliMonth];
            if (dayOfYear < monthLength) {
                break;
            }
            dayOfYear -= monthLength;
            jalaliMonth++;
        }
        int dayOfMonth = dayOfYear + 1;
        int monthOfYear = jalaliMonth + 1;
        String str = "تاریخ شمسی: " + jalaliYear + "/" + monthOfYear + "/" + dayOfMonth;
        System.out.println(str);
        orderViewHolder.dateText.setText(" تاریخ سفارش: " + jalaliYear + "/" + monthOfYear + "/" + dayOfMonth);
        orderViewHolder.amountText.setText("مبلغ سفارش: " + String.format("%,d", Arrays.copyOf(new Object[]{Integer.valueOf(order.getTotalAmount())}, 1)) + " تومان");
        orderViewHolder.statusText.setText("وضعیت: " + order.getStatus());
        orderViewHolder.paymentMethodText.setText("روش پرداخت: " + order.getPaymentMethod());
        orderViewHolder.detailButton.setOnClickListener(new OrderClickListener(order, this, 0));
        // The edit button is visible (0) only for this exact status and gone (8) otherwise; both
        // branches matter because recycled holders keep their last visibility.
        if ("در انتظار تایید".equals(order.getStatus())) {
            view.setVisibility(0);
        } else {
            view.setVisibility(8);
        }
        view.setOnClickListener(new OrderClickListener(order, this, 1));
    }

    @Override
    public final RecyclerView.ViewHolder e(ViewGroup viewGroup) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.order_item, viewGroup, false);
        return new OrderViewHolder(inflate);
    }

}
