/*
 * Callback for loading a rule, which reports the loaded RuleBean, an error message or a cancel.
 */
package unnamed;

import com.garrilix.common.bean.ccy.RuleBean;

/**
 * Desc: 规则监听
 */
public interface RuleListener {
    void onCancel();
    void onRuleLoaded(RuleBean ruleBean);
    void onError(String msg);
}
