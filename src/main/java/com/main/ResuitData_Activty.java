package com.main;

import android.app.Activity;

/**
 * The result screen that app.frame.AdsFailureHandler serves. Nothing in the app starts it; the
 * class only gives the handler's host its type.
 */
public class ResuitData_Activty extends Activity {
}
