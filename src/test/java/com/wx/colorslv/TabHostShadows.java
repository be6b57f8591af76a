package com.wx.colorslv;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.Window;
import android.widget.TabHost;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivityGroup;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.HashMap;
import java.util.Map;

/**
 * Test-side shadows that let BaseTabActivity run its tabs under Robolectric as on a phone: the
 * real TabActivity, TabHost and TabSpec code runs, and each tab's activity is built and resumed
 * when its tab is first shown. They add nothing to the app.
 */
public class TabHostShadows {

    public static final Class<?>[] ALL = {TabActivityShadow.class, TabHostShadow.class,
            TabSpecShadow.class, LocalActivityManagerShadow.class};

    /** Replaces Robolectric's TabActivity shadow, whose getTabHost() is detached from the layout. */
    @Implements(TabActivity.class)
    public static class TabActivityShadow extends ShadowActivityGroup {
    }

    /** Replaces Robolectric's TabHost shadow, so that the real tab code adds the indicators. */
    @Implements(TabHost.class)
    public static class TabHostShadow extends ShadowViewGroup {
        @RealObject TabHost realTabHost;

        @Implementation
        protected void __constructor__(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            Shadow.invokeConstructor(TabHost.class, realTabHost,
                    ClassParameter.from(Context.class, context),
                    ClassParameter.from(AttributeSet.class, attrs),
                    ClassParameter.from(int.class, defStyleAttr),
                    ClassParameter.from(int.class, defStyleRes));
        }
    }

    @Implements(TabHost.TabSpec.class)
    public static class TabSpecShadow {
    }

    /** Starts each tab's activity once, by its tab id, and keeps it for getActivity. */
    @Implements(LocalActivityManager.class)
    public static class LocalActivityManagerShadow {
        private final Map<String, Activity> activities = new HashMap<>();

        @Implementation
        @SuppressWarnings("unchecked")
        protected Window startActivity(String id, Intent intent) throws ClassNotFoundException {
            Activity activity = activities.get(id);
            if (activity == null) {
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
                activity = Robolectric.buildActivity(type, intent).setup().get();
                activities.put(id, activity);
            }
            return activity.getWindow();
        }

        @Implementation
        protected Activity getActivity(String id) {
            return activities.get(id);
        }
    }
}
