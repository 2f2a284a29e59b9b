/*
 * Holds int identifiers, one for each named dimension value, as public static final fields.
 * Callers read a field and pass the number on; nothing here computes or looks anything up. Most
 * fields get their number in the declaration, which makes them compile-time constants. Twelve are
 * declared blank and assigned in the static block at the end. Both kinds hold a plain number, but
 * they differ in when it is fixed: constants are copied into the classes that use them at compile
 * time, while the others are read from this class at run time after it is initialized.
 */
package app.resources;

/**
 * Only static fields appear here, so the class is used by name and no instance carries any state.
 */
public final class Dimens {
    /**
     * A field with a literal initializer is a compile-time constant. javac inlines 2131165844 into
     * every class that reads it, so a changed number here does not reach those classes until they
     * are recompiled too. Such a field can also serve as a switch case label or an annotation
     * argument.
     */
    public static final int abc_action_bar_content_inset_material = 2131165844;
    public static final int abc_action_bar_content_inset_with_nav = 2131165845;
    public static final int abc_action_bar_default_height_material = 2131165846;
    public static final int abc_action_bar_default_padding_end_material = 2131165847;
    public static final int abc_action_bar_default_padding_start_material = 2131165848;
    public static final int abc_action_bar_elevation_material = 2131165849;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165850;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165851;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165852;
    /**
     * Declared without a value, this field is blank final rather than a compile-time constant. The
     * static block must assign it exactly once or compilation fails. Reads go through the class at
     * run time, trigger its initialization, and cannot appear as switch case labels.
     */
    public static final int abc_action_bar_stacked_max_height;
    public static final int abc_action_bar_stacked_tab_max_width;
    /**
     * Numbers climb by one along the declarations, and the blank fields fit into that run.
     * abc_action_bar_overflow_padding_start_material is 2131165852, the two blank fields above get
     * 2131165853 and 2131165854 in the static block, and this one is 2131165855.
     */
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165855;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165856;
    public static final int abc_action_button_min_height_material = 2131165857;
    public static final int abc_action_button_min_width_material = 2131165858;
    public static final int abc_action_button_min_width_overflow_material = 2131165859;
    public static final int abc_alert_dialog_button_bar_height = 2131165860;
    public static final int abc_alert_dialog_button_dimen = 2131165861;
    public static final int abc_button_inset_horizontal_material = 2131165862;
    public static final int abc_button_inset_vertical_material = 2131165863;
    public static final int abc_button_padding_horizontal_material = 2131165864;
    public static final int abc_button_padding_vertical_material = 2131165865;
    /**
     * Same blank-final pattern as the stacked action bar pair: the static block supplies
     * 2131165866 and 2131165867, filling the step between 2131165865 above and 2131165868 below.
     */
    public static final int abc_cascading_menus_min_smallest_width;
    public static final int abc_config_prefDialogWidth;
    public static final int abc_control_corner_material = 2131165868;
    public static final int abc_control_inset_material = 2131165869;
    public static final int abc_control_padding_material = 2131165870;
    public static final int abc_dialog_corner_radius_material = 2131165871;
    public static final int abc_dialog_fixed_height_major = 2131165872;
    public static final int abc_dialog_fixed_height_minor = 2131165873;
    public static final int abc_dialog_fixed_width_major = 2131165874;
    public static final int abc_dialog_fixed_width_minor = 2131165875;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165876;
    public static final int abc_dialog_list_padding_top_no_title = 2131165877;
    public static final int abc_dialog_min_width_major = 2131165878;
    public static final int abc_dialog_min_width_minor = 2131165879;
    public static final int abc_dialog_padding_material = 2131165880;
    public static final int abc_dialog_padding_top_material = 2131165881;
    public static final int abc_dialog_title_divider_material = 2131165882;
    public static final int abc_disabled_alpha_material_dark = 2131165883;
    public static final int abc_disabled_alpha_material_light = 2131165884;
    /**
     * Another blank pair. Of the three dropdown item values, only
     * abc_dropdownitem_text_padding_right is a constant, so a switch over them could use only that
     * one as a case label.
     */
    public static final int abc_dropdownitem_icon_width;
    public static final int abc_dropdownitem_text_padding_left;
    public static final int abc_dropdownitem_text_padding_right = 2131165887;
    public static final int abc_edit_text_inset_bottom_material = 2131165888;
    public static final int abc_edit_text_inset_horizontal_material = 2131165889;
    public static final int abc_edit_text_inset_top_material = 2131165890;
    public static final int abc_floating_window_z = 2131165891;
    public static final int abc_list_item_height_large_material = 2131165892;
    public static final int abc_list_item_height_material = 2131165893;
    public static final int abc_list_item_height_small_material = 2131165894;
    public static final int abc_list_item_padding_horizontal_material = 2131165895;
    public static final int abc_panel_menu_list_width = 2131165896;
    public static final int abc_progress_bar_height_material = 2131165897;
    /**
     * Both search view sizes are blank finals, assigned 2131165898 and 2131165899 in the static
     * block.
     */
    public static final int abc_search_view_preferred_height;
    public static final int abc_search_view_preferred_width;
    public static final int abc_seekbar_track_background_height_material = 2131165900;
    public static final int abc_seekbar_track_progress_height_material = 2131165901;
    public static final int abc_select_dialog_padding_start_material = 2131165902;
    public static final int abc_switch_padding = 2131165903;
    public static final int abc_text_size_body_1_material = 2131165904;
    public static final int abc_text_size_body_2_material = 2131165905;
    public static final int abc_text_size_button_material = 2131165906;
    public static final int abc_text_size_caption_material = 2131165907;
    public static final int abc_text_size_display_1_material = 2131165908;
    public static final int abc_text_size_display_2_material = 2131165909;
    public static final int abc_text_size_display_3_material = 2131165910;
    public static final int abc_text_size_display_4_material = 2131165911;
    public static final int abc_text_size_headline_material = 2131165912;
    public static final int abc_text_size_large_material = 2131165913;
    public static final int abc_text_size_medium_material = 2131165914;
    public static final int abc_text_size_menu_header_material = 2131165915;
    public static final int abc_text_size_menu_material = 2131165916;
    public static final int abc_text_size_small_material = 2131165917;
    public static final int abc_text_size_subhead_material = 2131165918;
    public static final int abc_text_size_subtitle_material_toolbar = 2131165919;
    public static final int abc_text_size_title_material = 2131165920;
    public static final int abc_text_size_title_material_toolbar = 2131165921;
    /**
     * The numbers are not contiguous across groups: abc_text_size_title_material_toolbar is
     * 2131165921 and this one is 2131165955, a step of 34. Code must not derive one identifier by
     * adding an offset to another.
     */
    public static final int compat_button_inset_horizontal_material = 2131165955;
    public static final int compat_button_inset_vertical_material = 2131165956;
    public static final int compat_button_padding_horizontal_material = 2131165957;
    public static final int compat_button_padding_vertical_material = 2131165958;
    public static final int compat_control_corner_material = 2131165959;
    public static final int compat_notification_large_icon_max_height = 2131165960;
    public static final int compat_notification_large_icon_max_width = 2131165961;
    public static final int disabled_alpha_material_dark = 2131166010;
    public static final int disabled_alpha_material_light = 2131166011;
    public static final int highlight_alpha_material_colored = 2131166018;
    public static final int highlight_alpha_material_dark = 2131166019;
    public static final int highlight_alpha_material_light = 2131166020;
    public static final int hint_alpha_material_dark = 2131166021;
    public static final int hint_alpha_material_light = 2131166022;
    public static final int hint_pressed_alpha_material_dark = 2131166023;
    public static final int hint_pressed_alpha_material_light = 2131166024;
    public static final int notification_action_icon_size = 2131166128;
    public static final int notification_action_text_size = 2131166129;
    public static final int notification_big_circle_margin = 2131166130;
    /**
     * Steps of one can break even inside a group: notification_big_circle_margin is 2131166130 and
     * this one is 2131166132.
     */
    public static final int notification_content_margin_start = 2131166132;
    public static final int notification_large_icon_height = 2131166133;
    public static final int notification_large_icon_width = 2131166134;
    public static final int notification_main_column_padding_top = 2131166135;
    public static final int notification_media_narrow_margin = 2131166136;
    public static final int notification_right_icon_size = 2131166137;
    public static final int notification_right_side_padding_top = 2131166138;
    public static final int notification_small_icon_background_padding = 2131166139;
    public static final int notification_small_icon_size_as_large = 2131166140;
    public static final int notification_subtext_size = 2131166141;
    public static final int notification_top_pad = 2131166142;
    public static final int notification_top_pad_large_text = 2131166143;
    public static final int tooltip_corner_radius = 2131166164;
    public static final int tooltip_horizontal_padding = 2131166165;
    public static final int tooltip_margin = 2131166166;
    /**
     * The last four blank fields form two tooltip pairs split by tooltip_vertical_padding. That
     * field keeps its literal 2131166169, while the static block gives the others 2131166167,
     * 2131166168, 2131166170 and 2131166171.
     */
    public static final int tooltip_precise_anchor_extra_offset;
    public static final int tooltip_precise_anchor_threshold;
    public static final int tooltip_vertical_padding = 2131166169;
    public static final int tooltip_y_offset_non_touch;
    public static final int tooltip_y_offset_touch;

    static {
        // Runs once, when the class is first initialized, and assigns only literals. No other code
        // runs partway through that could see a blank field still at its default 0. Each
        // assignment must match a blank declaration above; a second assignment or an omitted one
        // is a compile error.
        abc_action_bar_stacked_max_height = 2131165853;
        abc_action_bar_stacked_tab_max_width = 2131165854;
        abc_cascading_menus_min_smallest_width = 2131165866;
        abc_config_prefDialogWidth = 2131165867;
        abc_dropdownitem_icon_width = 2131165885;
        abc_dropdownitem_text_padding_left = 2131165886;
        abc_search_view_preferred_height = 2131165898;
        abc_search_view_preferred_width = 2131165899;
        tooltip_precise_anchor_extra_offset = 2131166167;
        tooltip_precise_anchor_threshold = 2131166168;
        tooltip_y_offset_non_touch = 2131166170;
        tooltip_y_offset_touch = 2131166171;
    }
}
