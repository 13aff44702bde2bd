/*
 * Starts the app from its launcher and records each screen a user passes: the splash, the
 * agreement dialog, then each of home's bottom tabs in order. After a tab is opened, any login
 * screen it started is filled in and submitted, and the tab gets 2500 ms to load before it is
 * drawn. screen lays the window out at a fixed 480x800 and draws it, with any dialog centred over
 * a dimmed layer. It saves the result as a PNG under target/screens and prints the texts it found.
 * Native graphics mode makes the drawing produce real pixels in the PNGs.
 */
package com.android.xxbookread.start;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.android.xxbookread.databinding.ActivityLoginHomeBinding;
import com.android.xxbookread.databinding.DialogFragmentAgreementSplashBinding;
import com.android.xxbookread.databinding.ViewInputLoginInfoBinding;
import com.android.xxbookread.dialogFragment.AgreementSplashDialogFragment;
import com.android.xxbookread.part.home.activity.HomeActivity;
import com.android.xxbookread.part.login.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The main app's start as a user sees it, against the app API server stand-in: launcher, splash,
 * the agreement, home and each of its tabs by the words on their buttons (the bookshelf first asks
 * for a login, done on the login screen by taps; the Mine tab then shows the user and its entries).
 * Each screen is saved as a PNG in target/screens/ and its texts are printed. Run it with the
 * README's command; it is not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainAppStartRun {

    private static final int WIDTH = 480;
    private static final int HEIGHT = 800;
    /**
     * TABS and TAB_WORDS are read by the same index, pairing a file name part with the button
     * words openTab taps, so both must keep the same order and length.
     */
    private static final String[] TABS = {"home", "vip", "community", "bookshelf", "mine"};
    private static final String[] TAB_WORDS = {"首页", "VIP", "茶馆", "书架", "我的"};

    @Test
    public void run() throws Exception {
        System.out.println("App API server stand-in: " + StartSupport.SERVER.getBaseUrl());
        FragmentActivity splash = (FragmentActivity) StartSupport.launch().get();
        screen(splash, null, "01-splash");

        AgreementSplashDialogFragment[] agreement = new AgreementSplashDialogFragment[1];
        // The agreement dialog is found by a tag equal to its simple name and awaited until it
        // shows.
        StartSupport.waitFor(() -> (agreement[0] = (AgreementSplashDialogFragment) splash.getSupportFragmentManager()
                .findFragmentByTag(AgreementSplashDialogFragment.class.getSimpleName())) != null && agreement[0].isShowing());
        screen(splash, agreement[0], "02-agreement");
        // The button bound as tvDetermine is tapped; the activity splash starts after that is
        // taken as home.
        StartSupport.tap(((DialogFragmentAgreementSplashBinding) DataBindingUtil.getBinding(agreement[0].getView())).tvDetermine);

        FragmentActivity home = (FragmentActivity) StartSupport.start(StartSupport.nextStarted(splash)).get();
        for (int tab = 0; tab < TABS.length; tab++) {
            StartSupport.openTab((HomeActivity) home, TAB_WORDS[tab]);
            // started gives null when opening the tab started no login screen.
            Intent login = StartSupport.started(home, LoginActivity.class);
            if (login != null) {
                logIn((FragmentActivity) StartSupport.start(login).get(), tab);
            }
            StartSupport.settle(2500);
            // Files are numbered from 03 on, after 01 and 02: tab index 3 gives 06-home-bookshelf,
            // and its login screen 06-login-for-bookshelf sorts before it.
            screen(home, null, String.format("%02d-home-%s", tab + 3, TABS[tab]));
        }
    }

    /** Fills in the login screen with a seeded user and presses the login button. */
    private void logIn(FragmentActivity loginActivity, int tab) throws Exception {
        screen(loginActivity, null, String.format("%02d-login-for-%s", tab + 3, TABS[tab]));
        // The binding is read from the first child of android.R.id.content, the root of the
        // activity's own layout.
        ActivityLoginHomeBinding binding = DataBindingUtil.getBinding(
                ((android.view.ViewGroup) loginActivity.findViewById(android.R.id.content)).getChildAt(0));
        // The checkbox bound as cbXy is tapped first; the phone and password are then set straight
        // into the inner text views of the two input widgets.
        StartSupport.tap(binding.cbXy);
        ((ViewInputLoginInfoBinding) binding.inputPhone.getBinding()).tvText.setText("13800000001");
        ((ViewInputLoginInfoBinding) binding.inputPassword.getBinding()).tvText.setText("reader01");
        StartSupport.tap(binding.tvLogin);
        // Login counts as done once the login screen is finishing, and only then is the tab
        // settled and drawn.
        StartSupport.waitFor(loginActivity::isFinishing);
    }

    /** Lays the window out at 480x800, draws it (and a dialog over it) into a PNG, prints its texts. */
    private static void screen(Activity activity, DialogFragment dialog, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        List<String> texts = new ArrayList<>();
        // EXACTLY makes the activity's window fill 480x800; the dialog below uses AT_MOST so it
        // keeps its own size within that bound.
        View decor = layOut(activity.getWindow().getDecorView(), View.MeasureSpec.EXACTLY);
        decor.draw(canvas);
        StartSupport.collectTexts(decor, texts);
        Dialog window = dialog == null ? null : dialog.getDialog();
        if (window != null) {
            View dialogDecor = layOut(window.getWindow().getDecorView(), View.MeasureSpec.AT_MOST);
            // A black layer with 0x66 alpha dims the drawn screen beneath the dialog.
            canvas.drawARGB(0x66, 0, 0, 0);
            canvas.save();
            // The dialog is centred: a 400x300 dialog is moved by 40 and 250 px.
            canvas.translate((WIDTH - dialogDecor.getWidth()) / 2f, (HEIGHT - dialogDecor.getHeight()) / 2f);
            dialogDecor.draw(canvas);
            canvas.restore();
            StartSupport.collectTexts(dialogDecor, texts);
        }
        File dir = new File("target/screens");
        // The folder is relative to the working directory and is made if missing.
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + ") -> " + file.getPath());
        for (String text : texts) {
            // Line breaks inside a text become spaces, so each text prints on one line.
            System.out.println("   " + text.replace('\n', ' '));
        }
    }

    private static View layOut(View view, int mode) {
        view.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, mode), View.MeasureSpec.makeMeasureSpec(HEIGHT, mode));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view;
    }
}
