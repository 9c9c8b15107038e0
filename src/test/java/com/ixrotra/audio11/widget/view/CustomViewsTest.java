/*
 * Checks several small custom views and two utility classes under Robolectric with native
 * graphics, so drawing into a Bitmap yields real pixels. One activity, created per test instance,
 * hosts the views. The static layout helper gives a view an exact size without needing a parent.
 * The tests cover a circle drawn from attributes, a text view using a cached asset font, an image
 * view that rescales each bitmap to its own size once laid out, scroll callbacks, and hiding and
 * showing the soft keyboard.
 */
package com.ixrotra.audio11.widget.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.ixrotra.audio11.R;
import com.ixrotra.audio11.utils.FontCache;
import com.ixrotra.audio11.utils.JokerKeyboardUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomViewsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * EXACTLY specs force the given size whatever the view asks for, so pixel positions in the
     * assertions are known in advance.
     */
    private static void layout(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    @Test
    public void cicleViewDrawsItsAttributeColourAndRadius() {
        // Attributes built in code reach the view's constructor the same way XML attributes would.
        CicleView view = new CicleView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.cicle_color, "#ffff0000")
                .addAttribute(R.attr.cicle_radius, "20px").build());
        layout(view, 100, 100);
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // With radius 20 around the centre (50,50), the pixel at (50,32) lies 18 px away and is
        // red. The pixel at (50,25) lies 25 px away, so it stays transparent and getPixel returns
        // 0.
        assertEquals(Color.RED, bitmap.getPixel(50, 50));
        assertEquals(Color.RED, bitmap.getPixel(50, 32));
        assertEquals(0, bitmap.getPixel(50, 25));
    }

    @Test
    public void dingDingFontViewTakesTheAssetFont() {
        DingDingFontView view = new DingDingFontView(activity);
        assertFalse(view.getIncludeFontPadding());
        assertNotNull(view.getTypeface());
        // assertSame shows that FontCache hands out the same Typeface instance for the same path
        // and style, and that the view uses it.
        assertSame(FontCache.getTypeface("fonts/dingdingjinbuti.ttf", activity, Typeface.BOLD), view.getTypeface());
        assertNotEquals(Typeface.DEFAULT, view.getTypeface());
        // A font file that is not there is not cached: the caller gets null.
        assertNull(FontCache.getTypeface("/no/such/font.ttf", activity, Typeface.NORMAL));
    }

    @Test
    public void fullScreenImageViewFillsItselfWithEachBitmapOnceItHasASize() {
        FullScreenImageView view = new FullScreenImageView(activity);
        view.setImageBitmap(Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888));
        // At 0x0 the view has no size to scale to, so it shows no drawable yet.
        layout(view, 0, 0);
        assertNull(view.getDrawable());
        activity.setContentView(view, new ViewGroup.LayoutParams(100, 50));
        // Idling runs the layout after setContentView. The 20x10 bitmap is then redrawn at the
        // view's 100x50 size.
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        assertEquals(100, shown.getWidth());
        assertEquals(50, shown.getHeight());

        Bitmap next = Bitmap.createBitmap(10, 20, Bitmap.Config.ARGB_8888);
        next.eraseColor(Color.BLUE);
        view.setImageBitmap(next);
        shadowOf(Looper.getMainLooper()).idle();
        shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // A 10x20 bitmap still covers the bottom-right pixel (99,49) of the 100x50 result. So each
        // new bitmap fills the whole view, regardless of its own proportions.
        assertEquals(Color.BLUE, shown.getPixel(99, 49));
        assertEquals(100, shown.getWidth());
    }

    @Test
    public void changeColorScrollviewReportsScrolls() {
        ChangeColorScrollview scrollview = new ChangeColorScrollview(activity);
        View content = new View(activity);
        // 1000 px of content inside a 200 px high view leaves room to scroll to 300.
        content.setMinimumHeight(1000);
        scrollview.addView(content);
        layout(scrollview, 100, 200);
        List<Integer> ys = new ArrayList<>();
        scrollview.setScrollViewListener((view, x, y, oldX, oldY) -> ys.add(y));
        scrollview.scrollTo(0, 300);
        // One scrollTo gives exactly one callback, carrying the new y of 300.
        assertEquals(List.of(300), ys);
    }

    @Test
    public void jokerKeyboardUtilHidesAndShowsTheKeyboard() {
        EditText editText = new EditText(activity);
        JokerKeyboardUtil.hideSoftInput(editText);
        // Hiding turns off showing the keyboard on focus, which can be read back from the
        // EditText.
        assertFalse(editText.getShowSoftInputOnFocus());
        JokerKeyboardUtil.showSoftInput(editText);
        assertTrue(shadowOf((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible());
    }
}
