/*
 * Click handler for one function tile. It logs a StatService event chosen by the bean's Function,
 * then opens the bean's Activity class through ToastUtils.startActivity, using the owning
 * adapter's context.
 */
package com.welreza.ischool.homepage;

import android.view.View;

import com.baidu.mobstat.StatService;
import com.welreza.ischool.bean.FunctionBean;
import com.welreza.commlibrary.nav.ToastUtils;

class FunctionClickListener implements View.OnClickListener {

    final FunctionAdapter adapter;
    final FunctionBean bean;

    FunctionClickListener(FunctionAdapter adapter, FunctionBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // Switching on a null enum throws NullPointerException, so every bean needs its Function
        // set.
        switch (bean.getFunction()) {
            case Sign:
                StatService.onEvent(adapter.context, "home_sign", "首页_签到");
                break;
            case Leave:
                StatService.onEvent(adapter.context, "home_leave", "首页_请销假");
                break;
            case Live:
                StatService.onEvent(adapter.context, "home_live", "首页_直播");
                break;
            case Psycholoy:
                StatService.onEvent(adapter.context, "home_psychologist", "首页_心理咨询");
                break;
            case Mailbox:
                StatService.onEvent(adapter.context, "home_secretary", "首页_书记信箱");
                break;
            case EmptyClassroom:
                StatService.onEvent(adapter.context, "home_emptyroom", "首页_空教室");
                break;
            case CourseTable:
                StatService.onEvent(adapter.context, "home_coursetable", "首页_课程表");
                break;
            case All:
                StatService.onEvent(adapter.context, "home_all", "首页_全部");
                break;
            case CheckScore:
                StatService.onEvent(adapter.context, "home_achievement", "首页_成绩查询");
                break;
            case Library:
                StatService.onEvent(adapter.context, "home_library", "首页_图书馆");
                break;
        }
        // Runs for every Function, so InfoCollect, which has no case above, still opens its
        // Activity but logs no event.
        ToastUtils.startActivity(adapter.context, bean.getToActivity());
    }
}
