/*
 * Checks, under Robolectric, that the CardView library's resources resolve in the app build, and
 * that a card inflated from the video list item layout gets its radius and colour. The first test
 * compares each id constant in the library's R class with the type and entry name the resources
 * report for it. The second test inflates the binding and reads the card's values.
 */
package com.com.tailor;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;

import androidx.cardview.widget.CardView;
import androidx.test.core.app.ApplicationProvider;

import com.com.tailor.databinding.VideoListItemsBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class BuildResourcesTest {

    @Test
    public void committedCardViewIdsNameTheirResources() throws Exception {
        Resources res = ApplicationProvider.getApplicationContext().getResources();
        // Each nested class of R is one resource type, such as R.color or R.dimen. R.styleable is
        // skipped because its fields are attribute arrays and indexes, not resource ids.
        for (Class<?> type : androidx.cardview.R.class.getClasses()) {
            if (type.getSimpleName().equals("styleable")) {
                continue;
            }
            // `getInt(null)` reads the static constant. Each one must name a resource of the same
            // type as its class.
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                // R field names cannot contain dots, so an entry named "a.b" appears as the field
                // "a_b". The dots are replaced before comparing.
                assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
            }
        }
    }

    @Test
    public void cardViewTakesTheRadiusAndColourItsLayoutSets() {
        Context context = ApplicationProvider.getApplicationContext();
        CardView card = VideoListItemsBinding.inflate(LayoutInflater.from(context)).cardView;
        // The layout's 8dp is converted to pixels by the display density. At density 2 the
        // expected radius is 16.0, within 0.01.
        assertEquals(8 * context.getResources().getDisplayMetrics().density, card.getRadius(), 0.01f);
        // `0xFFFFFFFF` is opaque white. As an int it equals -1, which is the value the card's
        // default colour must have.
        assertEquals(0xFFFFFFFF, card.getCardBackgroundColor().getDefaultColor());
    }
}
