/*
 * Lookup table from each FunctionBean.Function constant to a small case number, built once when
 * the class loads. A switch can then branch on FUNCTION_CASES[function.ordinal()].
 */
package com.welreza.ischool.homepage;

import com.welreza.ischool.bean.FunctionBean;

class FunctionSwitchMap {
    /**
     * Indexed by ordinal and sized to the enum's constant count. Constants not set below keep the
     * default 0, which matches no case.
     */
    static final int[] FUNCTION_CASES = new int[FunctionBean.Function.values().length];

    static {
        // Each assignment sits in its own try so that a constant missing from the enum at run time
        // skips only its own entry. For example, Sign gets case 1 and Library gets case 10.
        try {
            FUNCTION_CASES[FunctionBean.Function.Sign.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            FUNCTION_CASES[FunctionBean.Function.Leave.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            FUNCTION_CASES[FunctionBean.Function.Live.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            FUNCTION_CASES[FunctionBean.Function.Psycholoy.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            FUNCTION_CASES[FunctionBean.Function.Mailbox.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            FUNCTION_CASES[FunctionBean.Function.EmptyClassroom.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            FUNCTION_CASES[FunctionBean.Function.CourseTable.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            FUNCTION_CASES[FunctionBean.Function.All.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            FUNCTION_CASES[FunctionBean.Function.CheckScore.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            FUNCTION_CASES[FunctionBean.Function.Library.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
