/*
 * Controls the soft keyboard for an EditText: hideSoftInput stops the keyboard from opening when
 * the field gets focus, and showSoftInput asks the input method manager to show it now.
 */
package com.ixrotra.audio11.utils;

import android.content.Context;
import android.os.Build;
import android.text.InputType;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.lang.reflect.Method;

/**
 * 弹出软键盘工具
 */

public class JokerKeyboardUtil {
    public static void hideSoftInput(EditText editText) {
        String methodName;
        // API 16 and up use setShowSoftInputOnFocus, API 14 and 15 use the older
        // setSoftInputShownOnFocus name, and below that no method is tried.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            methodName = "setShowSoftInputOnFocus";
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            methodName = "setSoftInputShownOnFocus";
        } else {
            methodName = null;
        }
        if (methodName == null) {
            editText.setInputType(InputType.TYPE_NULL);
        } else {
            try {
                Method setShowSoftInputOnFocus = EditText.class.getMethod(methodName, boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                // Passing false leaves the field focusable and editable, but focus no longer opens
                // the keyboard.
                setShowSoftInputOnFocus.invoke(editText, false);
            } catch (Exception e) {
                // If the reflective call fails, TYPE_NULL is the fallback, which also keeps the
                // keyboard from appearing.
                editText.setInputType(InputType.TYPE_NULL);
                e.printStackTrace();
            }
        }
    }


    public static void showSoftInput(EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);  // 尝试显示键盘
    }
}
