package com.welreza.ischool.homepage;

import com.welreza.ischool.bean.FunctionBean;

/**
 * Maps each FunctionBean.Function constant's ordinal to a fixed case number from 1 to 10, so a
 * switch on the enum stays stable if the enum's order changes. Constants not listed here keep 0
 * and match no case.
 */
class FunctionSwitchMap {
    static final int[] $SwitchMap$com$qudu$ischool$bean$FunctionBean$Function = new int[FunctionBean.Function.values().length];

    static {
        // Each entry is guarded on its own. If a constant is removed from the enum, only its entry
        // is skipped and the rest of the table still loads.
        try {
            $SwitchMap$com$qudu$ischool$bean$FunctionBean$Function[FunctionBean.Function.Sign.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$qudu$ischool$bean$FunctionBean$Function[FunctionBean.Function.Leave.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            $SwitchMap$com$qudu$ischool$bean$FunctionBean$Function[FunctionBean.Function.Live.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            $SwitchMap$com$qudu$ischool$bean$FunctionBean$Function[FunctionBean.Function.Psycholoy.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            $SwitchMap$com$qudu$ischool$bean$FunctionBean$Function[FunctionBean.Function.Mailbox.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            $SwitchMap$com$qudu$ischool$bean$FunctionBean$Function[FunctionBean.Function.EmptyClassroom.ordinal()] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            $SwitchMap$com$qudu$ischool$bean$FunctionBean$Function[FunctionBean.Function.CourseTable.ordinal()] = 7;
        } catch (NoSuchFieldError e7) {
        }
        try {
            $SwitchMap$com$qudu$ischool$bean$FunctionBean$Function[FunctionBean.Function.All.ordinal()] = 8;
        } catch (NoSuchFieldError e8) {
        }
        try {
            $SwitchMap$com$qudu$ischool$bean$FunctionBean$Function[FunctionBean.Function.CheckScore.ordinal()] = 9;
        } catch (NoSuchFieldError e9) {
        }
        try {
            $SwitchMap$com$qudu$ischool$bean$FunctionBean$Function[FunctionBean.Function.Library.ordinal()] = 10;
        } catch (NoSuchFieldError e10) {
        }
    }
}
