/*
 * Maps layout resource ids and root-view tags to generated binding classes, and binding property
 * ids to names, for the data-binding runtime. A layout id is first turned into a small local code
 * by INTERNAL_LAYOUT_ID_LOOKUP, then getDataBinder switches on that code. It builds the matching
 * binding only when the root view's tag equals the expected "layout/<name>_0" string. getLayoutId
 * goes the other way, from such a tag back to the resource id, through InnerLayoutIdLookup.
 * collectDependencies lists the mappers of other modules so that their layouts and property ids
 * can be resolved too.
 */
package com.garrilix.mycd;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.mycd.databinding.FragmentLogOutBindingImpl;
import com.garrilix.mycd.databinding.FragmentToolChargeAnimBindingImpl;
import com.garrilix.mycd.databinding.ToolAboutUsFragmentBindingImpl;
import com.garrilix.mycd.databinding.ToolFargmentChargeVideoBindingImpl;
import com.garrilix.mycd.databinding.ToolFargmentFavoriteSoundBindingImpl;
import com.garrilix.mycd.databinding.ToolFargmentFavoriteVideoBindingImpl;
import com.garrilix.mycd.databinding.ToolFargmentSearchSoundResultBindingImpl;
import com.garrilix.mycd.databinding.ToolFargmentSearchVideoResultBindingImpl;
import com.garrilix.mycd.databinding.ToolFragmentBatteryVoiceSettingBindingImpl;
import com.garrilix.mycd.databinding.ToolFragmentBatteryVoiceSettingDetailBindingImpl;
import com.garrilix.mycd.databinding.ToolFragmentMyFavoriteBindingImpl;
import com.garrilix.mycd.databinding.ToolFragmentSearchSoundBindingImpl;
import com.garrilix.mycd.databinding.ToolFragmentSoundTypeBindingImpl;
import com.garrilix.mycd.databinding.ToolFragmentSoundTypeListBindingImpl;
import com.garrilix.mycd.databinding.ToolFragmentUserBindingImpl;
import com.garrilix.mycd.databinding.ToolFragmentVideoDetailBindingImpl;
import com.garrilix.mycd.databinding.ToolFragmentVideoListBindingImpl;
import com.garrilix.mycd.databinding.ToolFragmentVideoTypeBindingImpl;
import com.garrilix.mycd.databinding.ToolFragmentVideoTypeListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Both lookup tables are static and filled once, in static initializers, so every instance answers
 * the same way and holds no state of its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The local codes run from 1 to 19 with no gaps. They start at 1 because SparseIntArray.get
     * returns 0 for a missing key, so 0 has to mean "not a layout of this module".
     */
    private static final int LAYOUT_FRAGMENTLOGOUT = 1;

    private static final int LAYOUT_FRAGMENTTOOLCHARGEANIM = 2;

    private static final int LAYOUT_TOOLABOUTUSFRAGMENT = 3;

    private static final int LAYOUT_TOOLFARGMENTCHARGEVIDEO = 4;

    private static final int LAYOUT_TOOLFARGMENTFAVORITESOUND = 5;

    private static final int LAYOUT_TOOLFARGMENTFAVORITEVIDEO = 6;

    private static final int LAYOUT_TOOLFARGMENTSEARCHSOUNDRESULT = 7;

    private static final int LAYOUT_TOOLFARGMENTSEARCHVIDEORESULT = 8;

    private static final int LAYOUT_TOOLFRAGMENTBATTERYVOICESETTING = 9;

    private static final int LAYOUT_TOOLFRAGMENTBATTERYVOICESETTINGDETAIL = 10;

    private static final int LAYOUT_TOOLFRAGMENTMYFAVORITE = 11;

    private static final int LAYOUT_TOOLFRAGMENTSEARCHSOUND = 12;

    private static final int LAYOUT_TOOLFRAGMENTSOUNDTYPE = 13;

    private static final int LAYOUT_TOOLFRAGMENTSOUNDTYPELIST = 14;

    private static final int LAYOUT_TOOLFRAGMENTUSER = 15;

    private static final int LAYOUT_TOOLFRAGMENTVIDEODETAIL = 16;

    private static final int LAYOUT_TOOLFRAGMENTVIDEOLIST = 17;

    private static final int LAYOUT_TOOLFRAGMENTVIDEOTYPE = 18;

    private static final int LAYOUT_TOOLFRAGMENTVIDEOTYPELIST = 19;

    /**
     * Turns an R.layout id into one of the local codes above. The initial capacity of 19 matches
     * the 19 entries put in the static block below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

    static {
        // Each layout must be registered here and also get a case in getDataBinder and a tag entry
        // in InnerLayoutIdLookup. If one is left out, that layout resolves to null or 0 instead of
        // its binding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_log_out, LAYOUT_FRAGMENTLOGOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool_charge_anim, LAYOUT_FRAGMENTTOOLCHARGEANIM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_about_us_fragment, LAYOUT_TOOLABOUTUSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fargment_charge_video, LAYOUT_TOOLFARGMENTCHARGEVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fargment_favorite_sound, LAYOUT_TOOLFARGMENTFAVORITESOUND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fargment_favorite_video, LAYOUT_TOOLFARGMENTFAVORITEVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fargment_search_sound_result, LAYOUT_TOOLFARGMENTSEARCHSOUNDRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fargment_search_video_result, LAYOUT_TOOLFARGMENTSEARCHVIDEORESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_battery_voice_setting, LAYOUT_TOOLFRAGMENTBATTERYVOICESETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_battery_voice_setting_detail, LAYOUT_TOOLFRAGMENTBATTERYVOICESETTINGDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_my_favorite, LAYOUT_TOOLFRAGMENTMYFAVORITE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_search_sound, LAYOUT_TOOLFRAGMENTSEARCHSOUND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_sound_type, LAYOUT_TOOLFRAGMENTSOUNDTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_sound_type_list, LAYOUT_TOOLFRAGMENTSOUNDTYPELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_user, LAYOUT_TOOLFRAGMENTUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_video_detail, LAYOUT_TOOLFRAGMENTVIDEODETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_video_list, LAYOUT_TOOLFRAGMENTVIDEOLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_video_type, LAYOUT_TOOLFRAGMENTVIDEOTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_video_type_list, LAYOUT_TOOLFRAGMENTVIDEOTYPELIST);
    }

    /**
     * Builds the binding for a layout inflated with a single root view. It returns null when
     * layoutId is not one of this module's layouts, so the runtime can try another mapper.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.tool_fragment_user gives 15 (LAYOUT_TOOLFRAGMENTUSER). Any id not
        // in the table gives 0, and the method falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only for known layouts. It is checked before the switch, so a known
            // layout whose root view has no tag fails with a RuntimeException rather than
            // returning null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case follows one pattern: compare the tag with the exact string for that
            // layout, construct its BindingImpl with the given component and view, and throw
            // otherwise.
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTLOGOUT: {
                    // Only the "_0" tag is accepted for each layout. Equality is tested from the
                    // literal side, so a non-String tag simply fails to match.
                    if ("layout/fragment_log_out_0".equals(tag)) {
                        return new FragmentLogOutBindingImpl(component, view);
                    }
                    // The exception message includes the tag that was received, which helps when a
                    // view inflated from a different layout is passed in with this layout's id.
                    throw new IllegalArgumentException("The tag for fragment_log_out is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTOOLCHARGEANIM: {
                    if ("layout/fragment_tool_charge_anim_0".equals(tag)) {
                        return new FragmentToolChargeAnimBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tool_charge_anim is invalid. Received: " + tag);
                }
                case  LAYOUT_TOOLABOUTUSFRAGMENT: {
                    if ("layout/tool_about_us_fragment_0".equals(tag)) {
                        return new ToolAboutUsFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tool_about_us_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_TOOLFARGMENTCHARGEVIDEO: {
                    if ("layout/tool_fargment_charge_video_0".equals(tag)) {
                        return new ToolFargmentChargeVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tool_fargment_charge_video is invalid. Received: " + tag);
                }
                case  LAYOUT_TOOLFARGMENTFAVORITESOUND: {
                    if ("layout/tool_fargment_favorite_sound_0".equals(tag)) {
                        return new ToolFargmentFavoriteSoundBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tool_fargment_favorite_sound is invalid. Received: " + tag);
                }
                case  LAYOUT_TOOLFARGMENTFAVORITEVIDEO: {
                    if ("layout/tool_fargment_favorite_video_0".equals(tag)) {
                        return new ToolFargmentFavoriteVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tool_fargment_favorite_video is invalid. Received: " + tag);
                }
                case  LAYOUT_TOOLFARGMENTSEARCHSOUNDRESULT: {
                    if ("layout/tool_fargment_search_sound_result_0".equals(tag)) {
                        return new ToolFargmentSearchSoundResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tool_fargment_search_sound_result is invalid. Received: " + tag);
                }
                case  LAYOUT_TOOLFARGMENTSEARCHVIDEORESULT: {
                    if ("layout/tool_fargment_search_video_result_0".equals(tag)) {
                        return new ToolFargmentSearchVideoResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tool_fargment_search_video_result is invalid. Received: " + tag);
                }
                case  LAYOUT_TOOLFRAGMENTBATTERYVOICESETTING: {
                    if ("layout/tool_fragment_battery_voice_setting_0".equals(tag)) {
                        return new ToolFragmentBatteryVoiceSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tool_fragment_battery_voice_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_TOOLFRAGMENTBATTERYVOICESETTINGDETAIL: {
                    if ("layout/tool_fragment_battery_voice_setting_detail_0".equals(tag)) {
                        return new ToolFragmentBatteryVoiceSettingDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tool_fragment_battery_voice_setting_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_TOOLFRAGMENTMYFAVORITE: {
                    if ("layout/tool_fragment_my_favorite_0".equals(tag)) {
                        return new ToolFragmentMyFavoriteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tool_fragment_my_favorite is invalid. Received: " + tag);
                }
                case  LAYOUT_TOOLFRAGMENTSEARCHSOUND: {
                    if ("layout/tool_fragment_search_sound_0".equals(tag)) {
                        return new ToolFragmentSearchSoundBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tool_fragment_search_sound is invalid. Received: " + tag);
                }
                case  LAYOUT_TOOLFRAGMENTSOUNDTYPE: {
                    if ("layout/tool_fragment_sound_type_0".equals(tag)) {
                        return new ToolFragmentSoundTypeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tool_fragment_sound_type is invalid. Received: " + tag);
                }
                case  LAYOUT_TOOLFRAGMENTSOUNDTYPELIST: {
                    if ("layout/tool_fragment_sound_type_list_0".equals(tag)) {
                        return new ToolFragmentSoundTypeListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tool_fragment_sound_type_list is invalid. Received: " + tag);
                }
                case  LAYOUT_TOOLFRAGMENTUSER: {
                    // Worked case: layoutId = R.layout.tool_fragment_user, code 15, tag
                    // "layout/tool_fragment_user_0", and a new ToolFragmentUserBindingImpl is
                    // returned. With a tag of "layout/tool_fragment_user_1", the throw below is
                    // taken instead.
                    if ("layout/tool_fragment_user_0".equals(tag)) {
                        return new ToolFragmentUserBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tool_fragment_user is invalid. Received: " + tag);
                }
                case  LAYOUT_TOOLFRAGMENTVIDEODETAIL: {
                    if ("layout/tool_fragment_video_detail_0".equals(tag)) {
                        return new ToolFragmentVideoDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tool_fragment_video_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_TOOLFRAGMENTVIDEOLIST: {
                    if ("layout/tool_fragment_video_list_0".equals(tag)) {
                        return new ToolFragmentVideoListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tool_fragment_video_list is invalid. Received: " + tag);
                }
                case  LAYOUT_TOOLFRAGMENTVIDEOTYPE: {
                    if ("layout/tool_fragment_video_type_0".equals(tag)) {
                        return new ToolFragmentVideoTypeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tool_fragment_video_type is invalid. Received: " + tag);
                }
                case  LAYOUT_TOOLFRAGMENTVIDEOTYPELIST: {
                    if ("layout/tool_fragment_video_type_list_0".equals(tag)) {
                        return new ToolFragmentVideoTypeListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tool_fragment_video_type_list is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout code is 0, meaning the layout id is unknown to this module.
        return null;
    }

    /**
     * The variant for layouts with several root views. The tag of the first view is checked the
     * same way as above, but the method returns null on every path.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is never read
        // from an empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        // The same layout-id-to-code step as the single-view method. Unknown ids skip the tag
        // check entirely.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            // For a known layout, a first view with no tag throws, just as in the single-view
            // method.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that does not throw ends here, including known layouts with a tagged first
        // view.
        return null;
    }

    /**
     * Reverse lookup from a root-view tag to its R.layout id. Both null and unknown tags give 0,
     * the value that means "no layout" here.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The map stores boxed Integers, so a missing key comes back as null and is turned into 0
        // below instead of being unboxed. For example, "layout/tool_fragment_video_list_0" gives
        // R.layout.tool_fragment_video_list.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Gives the property name for a binding id. It returns null for any id that has no entry, for
     * example 12 gives "vm" while 20 gives null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get without a default returns null for a missing key, and that null is
        // passed straight back to the caller.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns a new list on each call with the mappers of the seven modules and libraries listed
     * here, so their layouts and property ids can be looked up too.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 7 matches the seven add calls below. The list is a fresh ArrayList, so
        // callers may change it without affecting later calls.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
        // Each mapper is created fresh with its no-argument constructor. Dropping an entry would
        // leave that module's layouts without a mapper to resolve them.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.example.library_mvvm.DataBinderMapperImpl());
        result.add(new com.garrilix.answer.DataBinderMapperImpl());
        result.add(new com.garrilix.common.DataBinderMapperImpl());
        result.add(new com.garrilix.walk.DataBinderMapperImpl());
        result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the property-id-to-name table in a nested class, so the table is built only when the
     * class is first used, by convertBrIdToString.
     */
    private static class InnerBrLookup {
        /**
         * Initial capacity 14 matches the ids 0 through 13 put below.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(14);

        static {
            // Id 0 is "_all", the same value as BrIds.all and BrIds._all. Ids 2 and 12 ("click",
            // "vm") also match BrIds.click and BrIds.vm.
            sKeys.put(0, "_all");
            sKeys.put(1, "callback");
            sKeys.put(2, "click");
            sKeys.put(3, "controller");
            sKeys.put(4, "errorDes");
            sKeys.put(5, "errorDescription");
            sKeys.put(6, "index");
            sKeys.put(7, "isOpen");
            sKeys.put(8, "item");
            sKeys.put(9, "resource");
            sKeys.put(10, "type");
            sKeys.put(11, "userRankBean");
            sKeys.put(12, "vm");
            sKeys.put(13, "withdrawWay");
        }
    }

    /**
     * Holds the tag-to-layout table in a nested class, loaded on the first getLayoutId call. Each
     * key is the same "_0" string that getDataBinder compares against for that layout.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Initial capacity 19, one slot for each tagged layout below.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

        static {
            // The keys must match the tag strings in getDataBinder exactly. If they differ,
            // getLayoutId returns 0 for a tag that getDataBinder would accept.
            sKeys.put("layout/fragment_log_out_0", R.layout.fragment_log_out);
            sKeys.put("layout/fragment_tool_charge_anim_0", R.layout.fragment_tool_charge_anim);
            sKeys.put("layout/tool_about_us_fragment_0", R.layout.tool_about_us_fragment);
            sKeys.put("layout/tool_fargment_charge_video_0", R.layout.tool_fargment_charge_video);
            sKeys.put("layout/tool_fargment_favorite_sound_0", R.layout.tool_fargment_favorite_sound);
            sKeys.put("layout/tool_fargment_favorite_video_0", R.layout.tool_fargment_favorite_video);
            sKeys.put("layout/tool_fargment_search_sound_result_0", R.layout.tool_fargment_search_sound_result);
            sKeys.put("layout/tool_fargment_search_video_result_0", R.layout.tool_fargment_search_video_result);
            sKeys.put("layout/tool_fragment_battery_voice_setting_0", R.layout.tool_fragment_battery_voice_setting);
            sKeys.put("layout/tool_fragment_battery_voice_setting_detail_0", R.layout.tool_fragment_battery_voice_setting_detail);
            sKeys.put("layout/tool_fragment_my_favorite_0", R.layout.tool_fragment_my_favorite);
            sKeys.put("layout/tool_fragment_search_sound_0", R.layout.tool_fragment_search_sound);
            sKeys.put("layout/tool_fragment_sound_type_0", R.layout.tool_fragment_sound_type);
            sKeys.put("layout/tool_fragment_sound_type_list_0", R.layout.tool_fragment_sound_type_list);
            sKeys.put("layout/tool_fragment_user_0", R.layout.tool_fragment_user);
            sKeys.put("layout/tool_fragment_video_detail_0", R.layout.tool_fragment_video_detail);
            sKeys.put("layout/tool_fragment_video_list_0", R.layout.tool_fragment_video_list);
            sKeys.put("layout/tool_fragment_video_type_0", R.layout.tool_fragment_video_type);
            sKeys.put("layout/tool_fragment_video_type_list_0", R.layout.tool_fragment_video_type_list);
        }
    }
}
