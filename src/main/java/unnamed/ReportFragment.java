/*
 * Builds a content report screen: ဥ fills a two-column grid of reasons chosen by reportArgs.type,
 * binds the link, description and reporter inputs, and wires the commit button. Choosing a reason
 * shows or hides the link and reporter sections, and canSubmit, rerun on each edit of the link,
 * name, phone and mail fields, decides whether commit is enabled. Commit checks the network, the
 * reason and, for reason 321, the link. It then sends the report through ReportApi or, with no
 * feed, reports success directly. Send results, plus open and close events, go to
 * reportArgs.listener, so setReportArgs must be called before ဥ runs.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.proguard.ar.a;
import com.bytedance.sdk.dp.utils.LG;
import com.bytedance.sdk.dp.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportFragment extends com.bytedance.sdk.dp.host.core.base.u53a implements com.bytedance.sdk.dp.host.core.base.u1418 {

    private RecyclerView reasonList;
    private VideoListAdapter reasonAdapter;
    private EditText linkEdit;
    private TextView howToGetLinkView;
    private TextView limitSumView;
    private EditText descriptionEdit;
    private TextView descCountView;
    private LinearLayout reporterLayout;
    private Button commitButton;
    private RelativeLayout linkLayout;
    /**
     * Last item passed to the selection listener; it is null until the first tap, and commit does
     * nothing while it is null.
     */
    private ItemData selectedReason;
    /**
     * Supplied through setReportArgs and read without null checks in ဥ, onDetach and ᅫ, so it has
     * to be set first.
     */
    private ReportParams reportArgs;
    private EditText nameEdit;
    private EditText mailEdit;
    private EditText phoneEdit;

    /**
     * Enabling rule for commit: each required field counts only while its section is visible, and
     * a reason must be chosen. Example: reporter section visible with name and phone filled but
     * mail empty returns false; with both sections gone, any chosen reason returns true.
     */
    private boolean canSubmit() {
        if (linkLayout.getVisibility() == View.VISIBLE &&
                (linkEdit.getText() == null || StringUtils.isEmpty(linkEdit.getText().toString()))) {
            return false;
        }
        if (reporterLayout.getVisibility() == View.VISIBLE &&
                (nameEdit.getText() == null || StringUtils.isEmpty(nameEdit.getText().toString()))) {
            return false;
        }
        if (reporterLayout.getVisibility() == View.VISIBLE &&
                (phoneEdit.getText() == null || StringUtils.isEmpty(phoneEdit.getText().toString()))) {
            return false;
        }
        if (reporterLayout.getVisibility() == View.VISIBLE &&
                (mailEdit.getText() == null || StringUtils.isEmpty(mailEdit.getText().toString()))) {
            return false;
        }
        return selectedReason != null;
    }

    /**
     * Receives reason taps from the adapter; the selected flag toggles the link and reporter
     * sections, which changes which fields canSubmit requires.
     */
    private final VideoListAdapter.OnItemActionListener reasonSelectListener = new VideoListAdapter.OnItemActionListener() {
        @Override
        public void onItemAction(int position, ItemData data, int itemViewType, boolean selected) {
            if (data == null) {
                return;
            }
            // Stored even when the item is being deselected, so afterwards canSubmit still sees a
            // non-null reason and, with both sections hidden, returns true.
            selectedReason = data;
            if (selected) {
                linkLayout.setVisibility(View.VISIBLE);
                reporterLayout.setVisibility(View.VISIBLE);
                commitButton.setEnabled(canSubmit());
            } else {
                linkLayout.setVisibility(View.GONE);
                reporterLayout.setVisibility(View.GONE);
                commitButton.setEnabled(canSubmit());
            }

            a viewHolder = (a) reasonList.findViewHolderForAdapterPosition(itemViewType);
            if (viewHolder == null) {
                return;
            }
            RadioButton btn = (RadioButton) viewHolder.ᐘ(R.id.ttdp_item_radio_btn);
            btn.setChecked(false);
        }
    };

    /**
     * The flag only selects whether getFragment or getFragment2 runs on the new instance;
     * setReportArgs still has to be chained afterwards.
     */
    public static ReportFragment newInstance(boolean isLand) {
        ReportFragment fragment = new ReportFragment();
        if (isLand) {
            fragment.getFragment();
        } else {
            fragment.getFragment2();
        }
        return fragment;
    }

    /**
     * Forwards a result to reportArgs.listener with a map holding group_id, which is the feed's
     * sequence or 0 without a feed; for example the no-feed commit path delivers (true,
     * {group_id=0}). Nothing is sent when there are no args or no listener.
     */
    private void notifyReportResult(boolean isSucceed) {
        LG.d("DPReportFragment", "onDPReportResult isSucceed = " + isSucceed);
        if (reportArgs == null || reportArgs.listener == null) {
            return ;
        }
        final long groupId = reportArgs.feed != null?reportArgs.feed.getSequence():0;
        Map<String, Object> map = new HashMap<>();
        map.put("group_id", groupId);
        LG.d("DPReportFragment", "onDPReportResult isSucceed = " + isSucceed + ", map = " + map.toString());
        if (reportArgs != null && reportArgs.listener != null) {
            reportArgs.listener.onReportResult(isSucceed, map);
        }
    }

    /**
     * Tells the listener the fragment closed, pairing with the onOpen call made in ᅫ.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (reportArgs.listener != null) {
            reportArgs.listener.onClose(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Uses the window token of the decor view's root; HIDE_NOT_ALWAYS leaves the keyboard up if
     * the user opened it explicitly.
     */
    public void hideKeyboard(){
        InputMethodManager imm = (InputMethodManager) ი().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(ი().getWindow().getDecorView().getRootView().
                getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Supplies the layout resource for this screen.
     */
    @Override
    protected Object ฏ() {
        return R.layout.ttdp_frag_report;
    }

    @Override
    protected void Ԝ(@Nullable Bundle savedInstanceState) {

    }

    /**
     * Builds the reason list from reportArgs.type and wires every input; a type other than 1 or 2
     * leaves the grid empty, so no reason can be chosen and commit stays disabled.
     */
    @Override
    protected void ဥ(View rootView) {
        List<Object> listData = new ArrayList<>();
        int type = reportArgs.type;
        // Both lists carry the same ids in the same order and differ only in the label for 319.
        if (type == 1) {
            listData.add(new ItemData(318, "内容质量差"));
            listData.add(new ItemData(304, "低俗色情"));
            listData.add(new ItemData(316, "标题夸张"));
            listData.add(new ItemData(317, "封面反感"));
            listData.add(new ItemData(302, "广告软文"));
            listData.add(new ItemData(301, "内容不实"));
            listData.add(new ItemData(319, "播放问题"));
            listData.add(new ItemData(321, "侵犯版权"));
            listData.add(new ItemData(315, "其他问题"));
        } else if (type == 2){
            listData.add(new ItemData(318, "内容质量差"));
            listData.add(new ItemData(304, "低俗色情"));
            listData.add(new ItemData(316, "标题夸张"));
            listData.add(new ItemData(317, "封面反感"));
            listData.add(new ItemData(302, "广告软文"));
            listData.add(new ItemData(301, "内容不实"));
            listData.add(new ItemData(319, "加载异常"));
            listData.add(new ItemData(321, "侵犯版权"));
            listData.add(new ItemData(315, "其他问题"));
        }
        // The converted paddingBase becomes the top padding only, in pixels as setPadding expects.
        int pt = com.bytedance.sdk.dp.utils.u10d8.आ(reportArgs.paddingBase);
        rootView.setPadding(0, pt, 0, 0);
        reasonList = (RecyclerView) ࢠ(R.id.ttdp_report_list);
        reasonAdapter = new VideoListAdapter(getContext(), listData, reasonSelectListener);
        // Two columns, so the nine reasons fill five rows with one item in the last row.
        reasonList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        reasonList.setAdapter(reasonAdapter);

        linkEdit = (EditText) ࢠ(R.id.ttdp_report_original_link);
        // One watcher is shared by the link, phone, name and mail fields so any edit to them
        // re-evaluates canSubmit; the description is not watched and stays optional.
        TextWatcher linkTW = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                commitButton.setEnabled(canSubmit());
            }
        };
        // Registered before commitButton is looked up, which works because the watcher only fires
        // on later edits.
        linkEdit.addTextChangedListener(linkTW);
        descriptionEdit = (EditText) ࢠ(R.id.ttdp_report_complain_des);
        descCountView = (TextView) ࢠ(R.id.ttdp_report_des_count);
        limitSumView = (TextView) ࢠ(R.id.ttdp_report_limit_sum);
        linkLayout = (RelativeLayout) ࢠ(R.id.ttdp_report_original_link_layout);
        reporterLayout = (LinearLayout) ࢠ(R.id.ttdp_report_reporter_profile);
        nameEdit = (EditText) ࢠ(R.id.ttdp_report_reporter_name_edit);
        phoneEdit = (EditText) ࢠ(R.id.ttdp_report_reporter_phone_edit);
        mailEdit = (EditText) ࢠ(R.id.ttdp_report_reporter_mail_edit);
        phoneEdit.addTextChangedListener(linkTW);
        nameEdit.addTextChangedListener(linkTW);
        mailEdit.addTextChangedListener(linkTW);
        commitButton = (Button) ࢠ(R.id.ttdp_btn_report_commit);
        howToGetLinkView = (TextView) ࢠ(R.id.ttdp_report_how_to_get_link);
        // Each tap on the hint creates and shows a new guide dialog with its own style.
        howToGetLinkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReportLinkGuideDialog dialog = new ReportLinkGuideDialog(ი(), R.style.ttdp_report_link_guide_dialog_style);
                dialog.show();
            }
        });
        descriptionEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) {
                    return;
                }
                // The counter shows the raw character length, including spaces and line breaks, so
                // "a b" shows 3.
                descCountView.setText(String.valueOf(s.toString().length()));
                if (s.toString().length() > descriptionEdit.getMaxWidth()) {
                    limitSumView.setTextColor(getContext().getResources().getColor(R.color.ttdp_report_btn_background_enabled));
                    limitSumView.setTextColor(getContext().getResources().getColor(R.color.ttdp_report_btn_background_enabled));
                } else {
                    limitSumView.setTextColor(getContext().getResources().getColor(R.color.ttdp_report_et_limit_text_color));
                    limitSumView.setTextColor(getContext().getResources().getColor(R.color.ttdp_report_et_limit_text_color));
                }
            }
        });

        // Initial state is set only after all views are bound, since canSubmit reads the layouts
        // and edit fields; with no reason chosen yet the button starts disabled.
        commitButton.setEnabled(canSubmit());
        commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The keyboard is hidden before any early return so it does not cover a failure
                // toast.
                hideKeyboard();
                // Offline taps only show the failure tip; the listener is not notified.
                if (!NetworkUtils.isActive(getContext())) {
                    ToastUtils.showToast(ი(), ი().getResources().getString(R.string.ttdp_report_fail_tip));
                    return;
                }
                // canSubmit already requires a reason; this guards the getId calls below.
                if (selectedReason == null) {
                    return;
                }
                String link = linkEdit.getText().toString();
                // 321: copyright infringement, requires a valid original link
                if (selectedReason.getId() == 321) {
                    // An empty link and a malformed one get different tips; other reasons skip the
                    // URL check, though canSubmit still requires a non-empty link while the link
                    // section is visible.
                    if (StringUtils.isEmpty(link)) {
                        ToastUtils.showToast(ი(), ი().getResources().getString(R.string.ttdp_report_original_link_tip));
                        return;
                    } else if (!StringUtils.isUrl(link)) {
                        ToastUtils.showToast(ი(), ი().getResources().getString(R.string.ttdp_report_original_correct_link_tip));
                        return;
                    }
                }

                // Without a feed there is no sequence to send, so success is reported at once with
                // group_id 0 and no request is made.
                if (reportArgs.feed == null) {
                    notifyReportResult(true);
                    return;
                }
                String description = descriptionEdit.getText().toString();
                // Reporter fields are trimmed and default to empty strings, while the description
                // and link are sent untrimmed.
                String name = "";
                if (nameEdit.getText() != null) {
                    name = nameEdit.getText().toString().trim();
                }
                String phone = "";
                if (phoneEdit.getText() != null) {
                    phone = phoneEdit.getText().toString().trim();
                }
                String mail = "";
                if (mailEdit.getText() != null) {
                    mail = mailEdit.getText().toString().trim();
                }
                LG.d("DPReportFragment", "phone = " + phone + " name = " + name + " mail = " + mail);
                // The feed's sequence goes into the request, the same value notifyReportResult
                // puts under group_id; both callbacks only forward success or failure to
                // notifyReportResult.
                ReportApi.getInstance().report(reportArgs.category, selectedReason.getId(),
                        reportArgs.feed.getSequence(), description, link, name, phone, mail, new ApiListener<ReportResponse>() {
                            @Override
                            public void onSuccess(ReportResponse response) {
                                LG.d("DPReportFragment", "report success");
                                notifyReportResult(true);
                            }

                            @Override
                            public void onError(int code, String message, @Nullable ReportResponse response) {
                                notifyReportResult(false);
                                LG.d("DPReportFragment", "report failed code = " + code + ", msg = " + message);
                            }
                        });
            }
        });
    }

    /**
     * Calls the base implementation first, then tells the listener the fragment opened.
     */
    @Override
    protected void ᅫ() {
        super.ᅫ();
        if (reportArgs.listener != null) {
            reportArgs.listener.onOpen(this);
        }
    }

    /**
     * Returns this so it can be chained after newInstance; it must come before ဥ, which reads type
     * and paddingBase from these args.
     */
    public ReportFragment setReportArgs(ReportParams args) {
        reportArgs = args;
        return this;
    }

    /**
     * The presenter comes from createPresenter, which subclasses can override to supply their own
     * ReportPresenter.
     */
    @Override
    protected com.bytedance.sdk.dp.host.core.base.u906 ᜡ() {
        return createPresenter();
    }

    protected ReportPresenter createPresenter() {
        return new ReportPresenter();
    }
}
