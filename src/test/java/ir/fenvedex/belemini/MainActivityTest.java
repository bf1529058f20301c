package ir.fenvedex.belemini;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    Shop shop;

    @Before
    public void setUp() throws Exception {
        shop = new Shop();
    }

    @After
    public void tearDown() {
        shop.stop();
    }

    @Test
    public void startsWithTheServersMessageAndFirstPage() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Shop.idleUntil(() -> activity.adapter.a() > 0 && activity.messageView.getVisibility() == View.VISIBLE);
        assertFalse(activity.isFinishing());
        assertEquals("جدیدترین", activity.filterView.getText().toString());
        assertEquals("ارسال رایگان برای سفارش‌های بالای یک میلیون تومان", activity.messageView.getText().toString());
        assertEquals(8, activity.adapter.a());
        assertFalse(activity.loading);
    }
}
