package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.pelletia.app.App;
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;
import com.garrilix.mycd.R;
import com.garrilix.mycd.ui.fragment.ToolChargeVideoFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import host.CloseActivities;

/** unnamed helpers as their screens use them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class UnnamedPartsTest {
    @Rule public final CloseActivities closeActivities = new CloseActivities();

    private static boolean waitFor(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (cond.getAsBoolean()) return true;
            try { Thread.sleep(10); } catch (InterruptedException e) { return false; }
        }
        return false;
    }

    /** 充电动画 with no saved video: EmptyViewHelper's empty view, whose button leaves the page. */
    @Test
    public void chargeVideoPageWithoutVideosShowsEmptyView() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Activity page = Robolectric.buildActivity(BaseReplaceFragmentActivity.class,
                BaseReplaceFragmentActivity.createIntent(new ToolChargeVideoFragment(), host)).setup().get();
        assertTrue(waitFor(() -> page.findViewById(R.id.tvConfirm) != null));
        View confirm = page.findViewById(R.id.tvConfirm);
        confirm.performClick();
        assertTrue(page.isFinishing());
    }
}
