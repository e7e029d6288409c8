package com.ixsarex.mhexpress;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixsarex.mhexpress.common.utils.SPUtils;
import com.ixsarex.mhexpress.module.mine.login.LoginActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import standin.Server;

/** Starts the stand-in server for each test and plays the host's part for the app's screens. */
public abstract class AppTestSupport {
    protected Server server;

    @Before
    public void startServer() {
        server = Server.start(0);
        System.setProperty("mhexpress.server", "http://127.0.0.1:" + server.port());
    }

    @After
    public void stopServer() {
        // Runs what the last clicks posted (ButterKnife re-enables clicks by a post), so the next test can click.
        shadowOf(Looper.getMainLooper()).idle();
        System.clearProperty("mhexpress.server");
        server.stop();
    }

    /** Runs the paused main looper, letting io() work finish, until the condition holds (20 s at most). */
    protected static void idleUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper for that long in real time, so that replies still on their way arrive. */
    protected static void settle(long millis) {
        long until = System.currentTimeMillis() + millis;
        idleUntil(() -> System.currentTimeMillis() > until);
    }

    /** Rows in the list (by id) of the shown page of that class, as its adapter counts them; -1 if none shows yet. */
    protected static int rowCount(FragmentManager fm, Class<? extends Fragment> page, int listId) {
        for (Fragment f : fm.getFragments()) {
            if (page.isInstance(f) && f.getUserVisibleHint() && f.getView() != null) {
                RecyclerView.Adapter<?> rows = ((RecyclerView) f.getView().findViewById(listId)).getAdapter();
                return rows == null ? -1 : rows.getItemCount();
            }
            int n = f.getHost() == null ? -1 : rowCount(f.getChildFragmentManager(), page, listId);
            if (n >= 0) {
                return n;
            }
        }
        return -1;
    }

    /** Types into the field key by key, the cursor at the end, as a person would. */
    protected static void type(View popup, int id, String text) {
        EditText field = (EditText) popup.findViewById(id);
        field.setText("");
        for (char c : text.toCharArray()) {
            field.setSelection(field.length());
            field.append(String.valueOf(c));
        }
    }

    /** Lets the given time pass on the main looper (delayed posts run). */
    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Puts another app on the device, as its user would install it (a share or pay client). */
    protected static void install(String packageName) {
        PackageInfo app = new PackageInfo();
        app.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
    }

    /** The activity of the app that was started next, started as the host would; null if none. */
    @SuppressWarnings("unchecked")
    protected static Activity startNext() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null || next.getComponent() == null) {
            return null;
        }
        try {
            Class<? extends Activity> cls =
                    (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return Robolectric.buildActivity(cls, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs in through the app's login screen as a person would; the screens it opens are dropped. */
    protected static void login(String mobile, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_username)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        SPUtils sp = new SPUtils(login, "login_sp");
        String before = sp.getString("Authorization");
        login.findViewById(R.id.btn_login).performClick();
        idleUntil(() -> AppContext.getInstance().isLogin() && !before.equals(sp.getString("Authorization")));
        if (before.equals(sp.getString("Authorization"))) {
            throw new AssertionError("login failed: " + ShadowToast.getTextOfLatestToast());
        }
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** The view with this id in the topmost window holding one (screens, dialogs, popup windows); null if none. */
    protected static View inWindows(int id) {
        List<View> roots = ((ShadowWindowManagerImpl) Shadow.extract(
                RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE))).getViews();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View view = roots.get(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /** Taps the shown view whose text is exactly the given one, through its nearest clickable ancestor. */
    protected static void clickText(View root, String text) {
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("no view shows " + text + " in " + texts(root));
        }
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Every shown text under the view, in order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            if (t != null && t.toString().trim().length() > 0) {
                out.add(t.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
