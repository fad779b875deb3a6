package com.dravinor.girl.dino.jump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.evnelia.color.pixel.digit.utils.ReflectUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {

    @Test
    public void startsWithSettingsButtonOnDecorView() throws Exception {
        AndroidLauncher activity = Robolectric.buildActivity(AndroidLauncher.class).setup().get();

        assertSame(activity, ReflectUtils.activity);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        ImageView settings = null;
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof ImageView) settings = (ImageView) decor.getChildAt(i);
        }
        assertNotNull(settings);
        assertEquals(R.mipmap.setting, shadowOf(settings.getDrawable()).getCreatedFromResId());
    }
}
