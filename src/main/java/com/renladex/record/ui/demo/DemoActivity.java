/*
 * Activity whose only lifecycle work is showing a layout in onCreate. The remaining methods are
 * standalone demos with no shared state: static Hello printers, clock checks against fresh
 * readings, methods that always throw a wrapped exception, methods that return the current Date,
 * and loops that count to ten without doing anything per step.
 */
package com.renladex.record.ui.demo;

import android.app.Activity;
import android.os.Bundle;

import com.renladex.record.R;

import java.util.Date;

public class DemoActivity extends Activity {

    /**
     * Static, so it runs without an Activity instance; it prints Hello to standard output and
     * ignores args.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes one timestamp and then reads the clock again in each test, so the outcome depends on
     * up to two later readings.
     */
    public void checkClock() {
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareClock() {
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The checked Exception is wrapped in a RuntimeException, which escapes to the caller every
     * time.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeFlow() {
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportTimeFlow() {
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new Date set to the current time, so two calls can differ by the time
     * elapsed between them.
     */
    public Date currentDate() {
        return new Date();
    }

    public void checkTimeDirection() {
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Android calls this when the activity is created; savedInstanceState is null on a first
     * launch and otherwise holds state saved earlier.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first; skipping it makes the framework throw
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and makes it this activity's whole content view.
        setContentView(R.layout.bzjwvi_com_renladex_record_ui_cpkpud3_activity_cqgsue4);
    }

    public Date now() {
        return new Date();
    }

    public void watchClock() {
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void probeClock() {
        long beforeTime = System.currentTimeMillis();
        // Example: with beforeTime 1000, a reread of 1002 fails this test and a second reread of
        // 1002 fails the equality test, so the forward message prints.
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void countToTen() {
        // The semicolon ends the for statement, so the body is empty: i goes from 0 to 10 and the
        // method returns with no side effect.
        for (int i = 0; i < 10; i++);
    }

    public void loopTenTimes() {
        for (int i = 0; i < 10; i++);
    }

    public void iterateTenTimes() {
        for (int i = 0; i < 10; i++);
    }

}
