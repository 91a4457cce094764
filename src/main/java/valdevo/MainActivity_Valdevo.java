/*
 * Runs a drawing screen built around a DrawView canvas and a thumbnail Gallery. onCreate reads the
 * set index from the "id" intent extra, looks up every view, and only then calls select_letter.
 * select_letter copies one of the paired image and background arrays into galleryImages and
 * galleryBackgrounds, sets the canvas background, and attaches the adapter. Toolbar handlers log
 * analytics, play a click sound on mp2, animate the tapped button and call into drawView, while
 * the seek bar drives brush size. The animal images play sounds on mp, and pausing or going back
 * stops mp and finishes the activity.
 */
package valdevo;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.flurry.android.FlurryAgent;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obvalor.telugu_valdevo.R;
import com.solvavel.marathi_alphabet_doodle_paint.DrawView;

/**
 * Every click handler here is public, returns void and takes a single View, which is the form that
 * layout onClick attributes require. No code in this class calls setOnClickListener on the toolbar
 * buttons or the animal images.
 */
public class MainActivity_Valdevo extends AppCompatActivity {


    /**
     * The canvas. Most tool handlers call brush() and then invalidate() on it, so the change is
     * redrawn on the next frame.
     */
    DrawView drawView;
    /**
     * Shared by every handler. Each tap loads a new Animation into this field, overwriting the one
     * stored before.
     */
    Animation animation_btn;
    /**
     * Images that play animal sounds. Each one is animated only by its own handler.
     */
    ImageView dog_btn, cow_btn,cat_btn;
    /**
     * Toolbar buttons. The handlers clear their animations so that the tapped button's animation
     * stands out.
     */
    Button btn_color, btn_brush, btn_size, btn_eraser, btn_clear_canvas;
    /**
     * Player for animal sounds. It starts as a new idle player, so the first isPlaying() check
     * returns false. Later taps release it and replace it with a player made by
     * MediaPlayer.create.
     */
    private MediaPlayer mp = new MediaPlayer();
    private MediaPlayer mp1 = new MediaPlayer();
    /**
     * Player for toolbar click sounds. Every toolbar tap releases the current instance, starting
     * with this idle one, and assigns a freshly created player before start().
     */
    private MediaPlayer mp2 = new MediaPlayer();
    /**
     * Brush size slider. It is hidden when a drag ends and shown again by brush_size.
     */
    private SeekBar seekBar;
    Gallery gallery;
    /**
     * Given to the colour picker as its initial colour. As an ARGB int, -1 is 0xFFFFFFFF, which is
     * opaque white. No code shown assigns it again, so every dialog opens at that colour.
     */
    int currentcolor = -1;
    /**
     * Overwritten whenever the picker wheel reports a selection while the dialog is open. The OK
     * handler applies its own selectedColor argument instead of this field.
     */
    int selected_color;
    SharedPreferences sp;
    /**
     * Index of the image set that select_letter loads. It defaults to 0 when the intent has no
     * "id" extra. Only onCreate sets it, before select_letter runs.
     */
    int position=0;
    /**
     * Set in onCreate before any handler can run, so every logEvent call finds it initialised.
     */
    private FirebaseAnalytics mFirebaseAnalytics;
    SharedPreferences.Editor editor;

    /**
     * Each set is a pair of arrays, letterSetNImages and letterSetNBackgrounds. Index i of the
     * images array pairs with index i of the backgrounds array. Entries are resource ids, some
     * written as R references and some as int literals. select_letter and the adapter pass both
     * kinds unchanged to setImageResource or setBackgroundResource. This array holds 12 entries,
     * the size the gallery arrays expect.
     */
    int[] letterSet0Images = {R.drawable.a_big, R.drawable.common_plus_signin_btn_text_light, 2130837699, 2130837801,
            2130837856, 2130837911, 2130837966, 2130838022, 2130838077, 2130838109, 2130838136, 2130838163};

    /**
     * Entry 0 becomes the canvas background as soon as set 0 loads, and entry i replaces it when
     * thumbnail i is tapped. It holds 12 entries, matching letterSet0Images.
     */
    int[] letterSet0Backgrounds = {com.flask.colorpicker.R.drawable.abc_ic_commit_search_api_mtrl_alpha,
            R.drawable.teddy, 2130837725, 2130837827, 2130837882, 2130837937, 2130837992, 2130838048, 2130838103,
            2130838135, 2130838162, 2130838189};

    /**
     * Set 1, loaded when position is 1. It holds 12 entries, paired by index with
     * letterSet1Backgrounds.
     */
    int[] letterSet1Images = {R.drawable.a_small,
            com.flask.colorpicker.R.drawable.abc_btn_radio_material,
            com.flask.colorpicker.R.drawable.abc_btn_radio_to_on_mtrl_015,
            com.flask.colorpicker.R.drawable.abc_btn_rating_star_on_mtrl_alpha,
            com.flask.colorpicker.R.drawable.abc_btn_switch_to_on_mtrl_00012,
            com.flask.colorpicker.R.drawable.abc_cab_background_top_material,
            com.flask.colorpicker.R.drawable.abc_control_background_material,
            com.flask.colorpicker.R.drawable.abc_dialog_material_background_light,
            com.flask.colorpicker.R.drawable.abc_ic_ab_back_mtrl_am_alpha,
            com.flask.colorpicker.R.drawable.abc_ab_share_pack_mtrl_alpha,
            com.flask.colorpicker.R.drawable.abc_btn_borderless_material,
            com.flask.colorpicker.R.drawable.abc_btn_check_to_on_mtrl_000};

    /**
     * Because select_letter indexes this array with the loop bound of letterSet1Images, it must be
     * at least as long as that array. Both hold 12 entries.
     */
    int[] letterSet1Backgrounds = {com.flask.colorpicker.R.drawable.abc_btn_colored_material,
            com.flask.colorpicker.R.drawable.abc_btn_radio_to_on_mtrl_000,
            com.flask.colorpicker.R.drawable.abc_btn_rating_star_off_mtrl_alpha,
            com.flask.colorpicker.R.drawable.abc_btn_switch_to_on_mtrl_00001,
            com.flask.colorpicker.R.drawable.abc_cab_background_internal_bg,
            com.flask.colorpicker.R.drawable.abc_cab_background_top_mtrl_alpha,
            com.flask.colorpicker.R.drawable.abc_dialog_material_background_dark,
            com.flask.colorpicker.R.drawable.abc_edit_text_material,
            com.flask.colorpicker.R.drawable.abc_ic_clear_mtrl_alpha,
            com.flask.colorpicker.R.drawable.abc_action_bar_item_background_material,
            com.flask.colorpicker.R.drawable.abc_btn_check_material,
            com.flask.colorpicker.R.drawable.abc_btn_check_to_on_mtrl_015};


    /**
     * Set 2 mixes ids from this app's R class and from the Play services R class. The adapter
     * treats both the same way.
     */
    int[] letterSet2Images = {com.google.android.gms.R.drawable.common_plus_signin_btn_text_light_disabled,
            R.drawable.eraser, R.drawable.flip, R.drawable.ganesha2,
            R.drawable.home, R.drawable.img_background,
            R.drawable.my_background, R.drawable.size,
            R.drawable.sound_off, com.google.android.gms.R.drawable.common_plus_signin_btn_text_light_focused,
            com.google.android.gms.R.drawable.common_plus_signin_btn_text_light_pressed, R.drawable.devghar};
    /**
     * Backgrounds for set 2. Entry 0 is applied on load and entry i when gallery index i is
     * tapped.
     */
    int[] letterSet2Backgrounds = {R.drawable.duster,
            R.drawable.eraser_valdevo, R.drawable.gallery,
            R.drawable.heart, R.drawable.icon, R.drawable.img_view_shape,
            R.drawable.play, R.drawable.sound,
            R.drawable.sound_on, com.google.android.gms.R.drawable.common_plus_signin_btn_text_light_normal,
            R.drawable.cow_sing, R.drawable.dog_sing};

    /**
     * Sets 3 onward each list 12 literal ids, in an images array followed by a backgrounds array
     * with the same pairing rule.
     */
    int[] letterSet3Images = {2130837700, 2130837709, 2130837711, 2130837713, 2130837715, 2130837717, 2130837719,
            2130837721, 2130837723, 2130837701, 2130837703, 2130837705};

    int[] letterSet3Backgrounds = {2130837707, 2130837710, 2130837712, 2130837714, 2130837716, 2130837718,
            2130837720, 2130837722, 2130837724, 2130837702, 2130837704, 2130837706};

    int[] letterSet4Images = {2130837802, 2130837811, 2130837813, 2130837815, 2130837817, 2130837819, 2130837821,
            2130837823, 2130837825, 2130837803, 2130837805, 2130837807};

    int[] letterSet4Backgrounds = {2130837809, 2130837812, 2130837814, 2130837816, 2130837818, 2130837820,
            2130837822, 2130837824, 2130837826, 2130837804, 2130837806, 2130837808};

    int[] letterSet5Images = {2130837857, 2130837866, 2130837868, 2130837870, 2130837872, 2130837874, 2130837876,
            2130837878, 2130837880, 2130837858, 2130837860, 2130837862};

    int[] letterSet5Backgrounds = {2130837864, 2130837867, 2130837869, 2130837871, 2130837873, 2130837875,
            2130837877, 2130837879, 2130837881, 2130837859, 2130837861, 2130837863};

    int[] letterSet6Images = {2130837912, 2130837921, 2130837923, 2130837925, 2130837927, 2130837929, 2130837931,
            2130837933, 2130837935, 2130837913, 2130837915, 2130837917};
    int[] letterSet6Backgrounds = {2130837919, 2130837922, 2130837924, 2130837926, 2130837928, 2130837930,
            2130837932, 2130837934, 2130837936, 2130837914, 2130837916, 2130837918};

    int[] letterSet7Images = {2130837967, 2130837976, 2130837978, 2130837980, 2130837982, 2130837984, 2130837986,
            2130837988, 2130837990, 2130837968, 2130837970, 2130837972};
    int[] letterSet7Backgrounds = {2130837974, 2130837977, 2130837979, 2130837981, 2130837983, 2130837985,
            2130837987, 2130837989, 2130837991, 2130837969, 2130837971, 2130837973};

    int[] letterSet8Images = {2130838023, 2130838032, 2130838034, 2130838036, 2130838038, 2130838040, 2130838042,
            2130838044, 2130838046, 2130838024, 2130838026, 2130838028};

    int[] letterSet8Backgrounds = {2130838030, 2130838033, 2130838035, 2130838037, 2130838039, 2130838041,
            2130838043, 2130838045, 2130838047, 2130838025, 2130838027, 2130838029};

    int[] letterSet9Images = {2130838078, 2130838087, 2130838089, 2130838091, 2130838093, 2130838095, 2130838097,
            2130838099, 2130838101, 2130838079, 2130838081, 2130838083};

    int[] letterSet9Backgrounds = {2130838085, 2130838088, 2130838090, 2130838092, 2130838094, 2130838096,
            2130838098, 2130838100, 2130838102, 2130838080, 2130838082, 2130838084};

    int[] letterSet10Images = {2130838110, 2130838119, 2130838121, 2130838123, 2130838125, 2130838127, 2130838129,
            2130838131, 2130838133, 2130838111, 2130838113, 2130838115};

    int[] letterSet10Backgrounds = {2130838117, 2130838120, 2130838122, 2130838124, 2130838126, 2130838128,
            2130838130, 2130838132, 2130838134, 2130838112, 2130838114, 2130838116};

    int[] letterSet11Images = {2130838137, 2130838153, 2130838154, 2130838155, 2130838156, 2130838157, 2130838158,
            2130838159, 2130838160, 2130838138, 2130838139, 2130838140};

    int[] letterSet11Backgrounds = {2130838141, 2130838145, 2130838146, 2130838147, 2130838148, 2130838149,
            2130838150, 2130838151, 2130838161, 2130838142, 2130838144, 2130838143};


    /**
     * Set 12. As in every set, a tap on thumbnail i of this array shows letterSet12Backgrounds[i]
     * on the canvas.
     */
    int[] letterSet12Images = {2130838164, 2130838173, 2130838175, 2130838177, 2130838179, 2130838181, 2130838183,
            2130838185, 2130838187, 2130838165, 2130838167, 2130838169};


    int[] letterSet12Backgrounds = {2130838171, 2130838174, 2130838176, 2130838178, 2130838180, 2130838182,
            2130838184, 2130838186, 2130838188, 2130838166, 2130838168, 2130838170};


    int[] letterSet13Images = {2130838192, 2130838201, 2130838203, 2130838205, 2130838207, 2130838209, 2130838211,
            2130838213, 2130838215, 2130838193, 2130838195, 2130838197};
    int[] letterSet13Backgrounds = {2130838199, 2130838202, 2130838204, 2130838206, 2130838208, 2130838210,
            2130838212, 2130838214, 2130838216, 2130838194, 2130838196, 2130838198};


    int[] letterSet14Images = {2130838218, 2130838227, 2130838229, 2130838231, 2130838233, 2130838235, 2130838237,
            2130838239, 2130838241, 2130838219, 2130838221, 2130838223};


    int[] letterSet14Backgrounds = {2130838225, 2130838228, 2130838230, 2130838232, 2130838234, 2130838236,
            2130838238, 2130838240, 2130838242, 2130838220, 2130838222, 2130838224};


    int[] letterSet15Images = {2130838245, 2130838254, 2130838256, 2130838258, 2130838260, 2130838262, 2130838264,
            2130838266, 2130838268, 2130838246, 2130838248, 2130838250};


    int[] letterSet15Backgrounds = {2130838252, 2130838255, 2130838257, 2130838259, 2130838261, 2130838263,
            2130838265, 2130838267, 2130838269, 2130838247, 2130838249, 2130838251};


    int[] letterSet16Images = {2130838270, 2130838279, 2130838281, 2130838283, 2130838285, 2130838287, 2130838289,
            2130838291, 2130838293, 2130838271, 2130838273, 2130838275};


    int[] letterSet16Backgrounds = {2130838277, 2130838280, 2130838282, 2130838284, 2130838286, 2130838288,
            2130838290, 2130838292, 2130838294, 2130838272, 2130838274, 2130838276};

    int[] letterSet17Images = {2130838297, 2130838306, 2130838308, 2130838310, 2130838312, 2130838314, 2130838316,
            2130838318, 2130838320, 2130838298, 2130838300, 2130838302};


    int[] letterSet17Backgrounds = {2130838304, 2130838307, 2130838309, 2130838311, 2130838313, 2130838315,
            2130838317, 2130838319, 2130838321, 2130838299, 2130838301, 2130838303};


    int[] letterSet18Images = {2130838323, 2130838332, 2130838334, 2130838336, 2130838338, 2130838340, 2130838342,
            2130838344, 2130838346, 2130838324, 2130838326, 2130838328};


    int[] letterSet18Backgrounds = {2130838330, 2130838333, 2130838335, 2130838337, 2130838339, 2130838341,
            2130838343, 2130838345, 2130838347, 2130838325, 2130838327, 2130838329};


    int[] letterSet19Images = {2130838351, 2130838360, 2130838362, 2130838364, 2130838366, 2130838368, 2130838370,
            2130838372, 2130838374, 2130838352, 2130838354, 2130838356};


    int[] letterSet19Backgrounds = {2130838358, 2130838361, 2130838363, 2130838365, 2130838367, 2130838369,
            2130838371, 2130838373, 2130838375, 2130838355, 2130838353, 2130838357};

    int[] letterSet20Images = {2130838388, 2130838397, 2130838399, 2130838401, 2130838403, 2130838405, 2130838407,
            2130838409, 2130838411, 2130838389, 2130838391, 2130838393};


    int[] letterSet20Backgrounds = {2130838395, 2130838398, 2130838400, 2130838402, 2130838404, 2130838406,
            2130838408, 2130838410, 2130838412, 2130838390, 2130838392, 2130838394};


    /**
     * Set 21, loaded when the intent's "id" extra is 21.
     */
    int[] letterSet21Images = {2130838418, 2130838423, 2130838424, 2130838425, 2130838426, 2130838427, 2130838428,
            2130838429, 2130838430, 2130838419, 2130838420, 2130838421};


    int[] letterSet21Backgrounds = {2130838431, 2130838435, 2130838437, 2130838436, 2130838438, 2130838439,
            2130838440, 2130838441, 2130838442, 2130838432, 2130838433, 2130838434};
    int[] letterSet22Images = {2130838443, 2130838452, 2130838454, 2130838456, 2130838458, 2130838460, 2130838462,
            2130838464, 2130838466, 2130838444, 2130838446, 2130838448};


    int[] letterSet22Backgrounds = {2130838450, 2130838453, 2130838455, 2130838457, 2130838459, 2130838461,
            2130838463, 2130838465, 2130838467, 2130838445, 2130838447, 2130838449};


    int[] letterSet23Images = {2130838470, 2130838479, 2130838481, 2130838483, 2130838485, 2130838487, 2130838489,
            2130838491, 2130838493, 2130838471, 2130838473, 2130838475};


    int[] letterSet23Backgrounds = {2130838477, 2130838480, 2130838482, 2130838484, 2130838486, 2130838488,
            2130838490, 2130838492, 2130838494, 2130838472, 2130838474, 2130838476};


    int[] letterSet24Images = {2130838497, 2130838506, 2130838508, 2130838510, 2130838512, 2130838514, 2130838516,
            2130838518, 2130838520, 2130838498, 2130838500, 2130838502};


    int[] letterSet24Backgrounds = {2130838504, 2130838507, 2130838509, 2130838511, 2130838513, 2130838515,
            2130838517, 2130838519, 2130838521, 2130838499, 2130838501, 2130838503};


    int[] letterSet25Images = {2130838522, 2130838531, 2130838533, 2130838535, 2130838537, 2130838539, 2130838541,
            2130838543, 2130838545, 2130838523, 2130838525, 2130838527};


    int[] letterSet25Backgrounds = {2130838529, 2130838532, 2130838534, 2130838536, 2130838538, 2130838540,
            2130838542, 2130838544, 2130838546, 2130838524, 2130838526, 2130838528};


    int[] letterSet26Images = {2130838548, 2130838557, 2130838559, 2130838561, 2130838563, 2130838565, 2130838567,
            2130838569, 2130838571, 2130838549, 2130838551, 2130838553};


    int[] letterSet26Backgrounds = {2130838555, 2130838558, 2130838560, 2130838562, 2130838564, 2130838566,
            2130838568, 2130838570, 2130838572, 2130838550, 2130838552, 2130838554};

    /**
     * Set 27 is written entirely as colorpicker R references rather than literals. It holds 12
     * entries.
     */
    int[] letterSet27Images = {com.flask.colorpicker.R.drawable.abc_ic_menu_moreoverflow_mtrl_alpha,
            com.flask.colorpicker.R.drawable.abc_list_focused_holo,
            com.flask.colorpicker.R.drawable.abc_list_pressed_holo_dark,
            com.flask.colorpicker.R.drawable.abc_list_selector_background_transition_holo_dark,
            com.flask.colorpicker.R.drawable.abc_list_selector_disabled_holo_dark,
            com.flask.colorpicker.R.drawable.abc_list_selector_holo_dark,
            com.flask.colorpicker.R.drawable.abc_menu_hardkey_panel_mtrl_mult,
            com.flask.colorpicker.R.drawable.abc_ratingbar_full_material,
            com.flask.colorpicker.R.drawable.abc_scrubber_control_to_pressed_mtrl_000,
            com.flask.colorpicker.R.drawable.abc_ic_menu_paste_mtrl_am_alpha,
            com.flask.colorpicker.R.drawable.abc_ic_menu_share_mtrl_alpha,
            com.flask.colorpicker.R.drawable.abc_ic_voice_search_api_mtrl_alpha};


    /**
     * Backgrounds for set 27. It holds 12 entries, paired by index with letterSet27Images.
     */
    int[] letterSet27Backgrounds = {com.flask.colorpicker.R.drawable.abc_item_background_holo_light,
            com.flask.colorpicker.R.drawable.abc_list_longpressed_holo,
            com.flask.colorpicker.R.drawable.abc_list_pressed_holo_light,
            com.flask.colorpicker.R.drawable.abc_list_selector_background_transition_holo_light,
            com.flask.colorpicker.R.drawable.abc_list_selector_disabled_holo_light,
            com.flask.colorpicker.R.drawable.abc_list_selector_holo_light,
            com.flask.colorpicker.R.drawable.abc_popup_background_mtrl_mult,
            com.flask.colorpicker.R.drawable.abc_scrubber_control_off_mtrl_alpha,
            com.flask.colorpicker.R.drawable.abc_scrubber_control_to_pressed_mtrl_005,
            com.flask.colorpicker.R.drawable.abc_ic_menu_selectall_mtrl_alpha,
            com.flask.colorpicker.R.drawable.abc_ic_search_api_mtrl_alpha,
            com.flask.colorpicker.R.drawable.abc_item_background_holo_dark};

    /**
     * Sets 28 to 34 are the last ones select_letter checks. Any position above 34 matches no set.
     */
    int[] letterSet28Images = {2130837666, 2130837675, 2130837677, 2130837679, 2130837681, 2130837683, 2130837685,
            2130837687, 2130837689, 2130837667, 2130837669, 2130837671};


    int[] letterSet28Backgrounds = {2130837673, 2130837676, 2130837678, 2130837680, 2130837682, 2130837684,
            2130837686, 2130837688, 2130837690, 2130837668, 2130837670, 2130837672};


    int[] letterSet29Images = {2130837729, 2130837738, 2130837740, 2130837742, 2130837744, 2130837746, 2130837748,
            2130837750, 2130837752, 2130837730, 2130837732, 2130837734};


    int[] letterSet29Backgrounds = {2130837736, 2130837739, 2130837741, 2130837743, 2130837745, 2130837747,
            2130837749, 2130837751, 2130837753, 2130837731, 2130837733, 2130837735};


    int[] letterSet30Images = {2130837828, 2130837837, 2130837839, 2130837841, 2130837843, 2130837845, 2130837847,
            2130837849, 2130837851, 2130837829, 2130837831, 2130837833};


    int[] letterSet30Backgrounds = {2130837835, 2130837838, 2130837840, 2130837842, 2130837844, 2130837846,
            2130837848, 2130837850, 2130837852, 2130837830, 2130837832, 2130837834};

    int[] letterSet31Images = {2130837883, 2130837892, 2130837894, 2130837896, 2130837898, 2130837900, 2130837902,
            2130837904, 2130837906, 2130837884, 2130837886, 2130837888};


    int[] letterSet31Backgrounds = {2130837890, 2130837893, 2130837895, 2130837897, 2130837901, 2130837899,
            2130837903, 2130837905, 2130837907, 2130837885, 2130837887, 2130837889};


    int[] letterSet32Images = {2130837938, 2130837947, 2130837949, 2130837951, 2130837953, 2130837955, 2130837957,
            2130837959, 2130837961, 2130837939, 2130837941, 2130837943};


    int[] letterSet32Backgrounds = {2130837945, 2130837948, 2130837950, 2130837952, 2130837954, 2130837956,
            2130837958, 2130837960, 2130837962, 2130837940, 2130837942, 2130837944};


    int[] letterSet33Images = {2130837995, 2130838004, 2130838006, 2130838008, 2130838010, 2130838012, 2130838014,
            2130838016, 2130838018, 2130837996, 2130837998, 2130838000};


    int[] letterSet33Backgrounds = {2130838002, 2130838005, 2130838007, 2130838009, 2130838011, 2130838013,
            2130838015, 2130838017, 2130838019, 2130837997, 2130837999, 2130838001};


    int[] letterSet34Images = {2130838051, 2130838060, 2130838062, 2130838064, 2130838066, 2130838068, 2130838070,
            2130838072, 2130838074, 2130838052, 2130838054, 2130838056};


    /**
     * Backgrounds for the highest set, 34. It holds 12 entries, so the copy loop fills both
     * gallery arrays completely.
     */
    int[] letterSet34Backgrounds = {2130838058, 2130838061, 2130838063, 2130838065, 2130838069, 2130838067,
            2130838071, 2130838073, 2130838075, 2130838053, 2130838055, 2130838057};


    /**
     * Both arrays hold exactly 12 entries, and select_letter refills them from the chosen set.
     * galleryImages feeds the gallery thumbnails and galleryBackgrounds the matching canvas
     * backgrounds, so index i of one always pairs with index i of the other. A set longer than 12
     * would throw ArrayIndexOutOfBoundsException during the copy. A shorter one would leave
     * trailing zeros that the adapter still shows, because getCount reports galleryImages.length.
     */
    int[] galleryImages = new int[12];
    int[] galleryBackgrounds = new int[12];

    Boolean val;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.color_widget);

        // findViewById returns null for an id that is not in the inflated layout. A null here
        // would surface as a NullPointerException on first use, starting in select_letter.
        drawView = (DrawView) findViewById(R.id.color_indicator);
        seekBar = (SeekBar) findViewById(com.flask.colorpicker.R.id.chronometer);
        gallery = (Gallery) findViewById(R.id.grid_text_valdevo);

        // Read before select_letter so that the chosen set is known when the arrays are copied.
        // getIntExtra supplies 0 when the extra is missing.
        position = getIntent().getIntExtra("id", 0);
        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Toolbar buttons. Their onClick handlers are the public methods below, and select_letter
        // needs these references before it can clear their animations.
        btn_brush = (Button) findViewById(com.flask.colorpicker.R.id.media_actions);
        btn_clear_canvas = (Button) findViewById(com.flask.colorpicker.R.id.status_bar_latest_event_content);
        btn_eraser = (Button) findViewById(com.flask.colorpicker.R.id.action_divider);
        btn_size = (Button) findViewById(com.flask.colorpicker.R.id.line1);
        btn_color = (Button) findViewById(com.flask.colorpicker.R.id.time);
        // The three animal images. Each is animated by its own dog_sing, cat_sing or cow_sing
        // handler.
        dog_btn = (ImageView) findViewById(R.id.gridview);
        cat_btn= (ImageView) findViewById(com.flask.colorpicker.R.id.action0);
        cow_btn= (ImageView) findViewById(com.flask.colorpicker.R.id.cancel_action);


        // Must stay after all the lookups above. It is the only place select_letter is called, so
        // the set stays fixed for this activity instance.
        select_letter();

        // Called before the listener is attached, so no onProgressChanged fires here. drawView
        // keeps whatever brush size it had until the user moves the bar.
        seekBar.setProgress(35);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Mirrors the initial progress of 35, so onStopTrackingTouch prints 35 if no change
            // has come in.
            int progress = 35;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progresValue, boolean fromUser) {

                progress = progresValue;
                drawView.setBrush_size(progress);

                // btn_brush is not in this list, so its animation keeps running while the size
                // changes.
                btn_clear_canvas.clearAnimation();
                btn_eraser.clearAnimation();
                btn_size.clearAnimation();
                btn_color.clearAnimation();

                // Every progress step calls brush() and then invalidate(), so the canvas is
                // redrawn once per change during a drag.
                drawView.brush();
                drawView.invalidate();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // Runs when the finger lifts. The bar hides itself and stays hidden until brush_size
            // makes it visible again.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                System.out.println("progress value " + progress);

                seekBar.setVisibility(View.GONE);

            }
        });
    }

    /**
     * The toolbar handlers share one pattern. Each logs the click to Flurry and Firebase, using one
     * string resource as event name, parameter key and value. It then releases the previous click
     * sound and plays a new one on mp2. It stops the other buttons' animations and starts the
     * tapped one's, so only that button animates. Last, it acts on drawView.
     */
    public void clear_canvas(View view) {
        // Logs under the eraser_click string, the same event name that Eraser uses, so the two
        // buttons produce identical analytics entries.
        FlurryAgent.logEvent(getResources().getString(R.string.eraser_click));
        Bundle bundle = new Bundle();
        bundle.putString(getResources().getString(R.string.eraser_click), getResources().getString(R.string.eraser_click));
        mFirebaseAnalytics.logEvent(getResources().getString(R.string.eraser_click), bundle);
        // release() comes first because a MediaPlayer cannot be reused after release(). The field
        // is then pointed at a fresh player before start().
        mp2.release();
        mp2 = MediaPlayer.create(getApplicationContext(), R.raw.last_question);
        mp2.start();
        // Only the other three tool buttons are cleared here. btn_clear_canvas gets a new
        // animation below, which replaces any animation it was running.
        btn_eraser.clearAnimation();
        btn_size.clearAnimation();
        btn_color.clearAnimation();

        animation_btn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.myanimation);
        btn_clear_canvas.startAnimation(animation_btn);

        // The order is clear(), then brush(), then invalidate(). invalidate() comes last so the
        // redraw sees both state changes.
        drawView.clear();
        drawView.brush();
        drawView.invalidate();

    }

    /**
     * Logs under the decline string. It clears all four other buttons' animations before animating
     * btn_brush.
     */
    public void brush(View view) {
        FlurryAgent.logEvent(getResources().getString(R.string.decline));
        Bundle bundle = new Bundle();
        bundle.putString(getResources().getString(R.string.decline), getResources().getString(R.string.decline));
        mFirebaseAnalytics.logEvent(getResources().getString(R.string.decline), bundle);

        mp2.release();
        mp2 = MediaPlayer.create(getApplicationContext(), R.raw.last_question);
        mp2.start();

        btn_clear_canvas.clearAnimation();
        btn_eraser.clearAnimation();
        btn_size.clearAnimation();
        btn_color.clearAnimation();


        animation_btn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.myanimation);
        btn_brush.startAnimation(animation_btn);


        // It calls brush() and invalidate(), the same two calls that the seek bar and colour
        // handlers make after their own changes.
        drawView.brush();
        drawView.invalidate();

    }

    /**
     * Logs under the dogsound string. This handler does not touch drawView. It only reveals the
     * seek bar, and the size is applied later in onProgressChanged.
     */
    public void brush_size(View view) {
        FlurryAgent.logEvent(getResources().getString(R.string.dogsound));
        Bundle bundle = new Bundle();
        bundle.putString(getResources().getString(R.string.dogsound), getResources().getString(R.string.dogsound));
        mFirebaseAnalytics.logEvent(getResources().getString(R.string.dogsound), bundle);
        mp2.release();
        mp2 = MediaPlayer.create(getApplicationContext(), R.raw.last_question);
        mp2.start();

        btn_clear_canvas.clearAnimation();
        btn_eraser.clearAnimation();
        btn_brush.clearAnimation();
        btn_color.clearAnimation();


        animation_btn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.myanimation);
        btn_size.startAnimation(animation_btn);

        // Makes the slider visible. onStopTrackingTouch hides it again after a drag.
        seekBar.setVisibility(View.VISIBLE);
    }

    /**
     * The logging matches clear_canvas, under eraser_click, but this handler animates btn_eraser
     * instead.
     */
    public void Eraser(View view) {
        FlurryAgent.logEvent(getResources().getString(R.string.eraser_click));
        Bundle bundle = new Bundle();
        bundle.putString(getResources().getString(R.string.eraser_click), getResources().getString(R.string.eraser_click));
        mFirebaseAnalytics.logEvent(getResources().getString(R.string.eraser_click), bundle);
        mp2.release();
        mp2 = MediaPlayer.create(getApplicationContext(), R.raw.last_question);
        mp2.start();
        btn_clear_canvas.clearAnimation();
        btn_brush.clearAnimation();
        btn_size.clearAnimation();
        btn_color.clearAnimation();


        animation_btn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.myanimation);
        btn_eraser.startAnimation(animation_btn);

        // Unlike the other tool handlers, this one calls eraser_method() without calling brush()
        // or invalidate() afterwards.
        drawView.eraser_method();

    }

    /**
     * No button animations are changed when the dialog opens. They are cleared only if the user
     * confirms with OK.
     */
    public void color_picker(View view) {
        FlurryAgent.logEvent(getResources().getString(R.string.select_color));
        Bundle bundle = new Bundle();
        bundle.putString(getResources().getString(R.string.select_color), getResources().getString(R.string.select_color));
        mFirebaseAnalytics.logEvent(getResources().getString(R.string.select_color), bundle);
        mp2.release();
        mp2 = MediaPlayer.create(getApplicationContext(), R.raw.last_question);
        mp2.start();
          /*Color Picker dialog*/

        ColorPickerDialogBuilder
                .with(this)
                .setTitle("Choose color")

                .initialColor(currentcolor)
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)

                .density(15)
                .setOnColorSelectedListener(new OnColorSelectedListener() {
                    @Override
                    public void onColorSelected(int selectedColor) {
                        // Records each selection as the wheel reports it. The colour reaches the
                        // canvas only through the OK button's listener.
                        selected_color = selectedColor;
                    }

                })


                .setPositiveButton("ok", new ColorPickerClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                        btn_clear_canvas.clearAnimation();
                        btn_eraser.clearAnimation();
                        btn_size.clearAnimation();
                        btn_color.clearAnimation();


                        drawView.setColor(selectedColor);
                        drawView.brush();
                        drawView.invalidate();

                        if (allColors != null) {
                            StringBuilder sb = null;
                            for (Integer color : allColors) {
                                if (color == null)
                                    continue;
                                if (sb == null)
                                    sb = new StringBuilder("Color List:");
                                sb.append("\r\n#" + Integer.toHexString(color).toUpperCase());
                            }
                        }

                    }
                })
                .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .build()
                .show();
    }

    /**
     * Gallery adapter over the activity's galleryImages array. As an inner class it reads
     * galleryImages when each view is built, so it shows whatever select_letter copied in last.
     */
    public class ImageAdapter1 extends BaseAdapter {

        /**
         * select_letter passes the application context. getView uses it to create image views and
         * read the thumbnail dimension.
         */
        public ImageAdapter1(Context c) {
            context = c;
            // obtainStyledAttributes here is the activity's, so attributes resolve against the
            // activity's theme rather than against c. MyGallery gives the item background, and 0
            // is returned when that attribute is unset. The TypedArray must be recycled once read.
            TypedArray a = obtainStyledAttributes(com.solvavel.marathi_alphabet_doodle_paint.R.styleable.MyGallery);
            itemBackground = a.getResourceId(
                    com.solvavel.marathi_alphabet_doodle_paint.R.styleable.MyGallery_android_galleryItemBackground, 0);

            a.recycle();

        }

        @Override
        public int getCount() {
            // Always 12, the fixed size of galleryImages, whatever set is loaded.
            return galleryImages.length;
        }

        @Override
        public Object getItem(int position) {
            // Items are identified by index only; getView reads the resource id from galleryImages.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView imageView = new ImageView(context);
            imageView.setImageResource(galleryImages[position]);
            // getDimension returns pixels as a float, and the cast truncates it. For example,
            // 80.75 becomes 80, and the cell is an 80 by 80 square.
            imageView.setLayoutParams(new Gallery.LayoutParams(
                    (int) (context.getResources().getDimension(R.dimen.gallery)),
                    (int) (context.getResources().getDimension(R.dimen.gallery))));
            // A value of 0, returned when the attribute is unset, clears the background according
            // to View.setBackgroundResource.
            imageView.setBackgroundResource(itemBackground);
            return imageView;
        }

        /**
         * Kept for getView, which needs it to create views and read resources.
         */
        private Context context;
        /**
         * Resolved once in the constructor and applied to every cell view.
         */
        private int itemBackground;
    }

    /**
     * Loads the letter set chosen by position into galleryImages and galleryBackgrounds, shows its
     * first background and attaches a fresh adapter. It relies on drawView, gallery and the toolbar
     * buttons already being looked up. The checks are separate ifs rather than else-ifs, and at
     * most one matches because position does not change during the call. A value outside 0 to 34
     * matches none: the arrays keep their old contents, no adapter is set and the background is
     * left alone. The click listener is still attached and the gallery still made visible in that
     * case.
     */
    void select_letter() {
        // btn_brush is not cleared here. No animation has started yet when this runs from
        // onCreate.
        btn_clear_canvas.clearAnimation();
        btn_eraser.clearAnimation();
        btn_size.clearAnimation();
        btn_color.clearAnimation();


        // Example with position 0: the loop runs i from 0 to 11 and copies letterSet0Images[i] and
        // letterSet0Backgrounds[i] into slots i of the gallery arrays.
        if (position == 0) {
            for (int i = 0; i < letterSet0Images.length; i++) {
                galleryImages[i] = letterSet0Images[i];
                galleryBackgrounds[i] = letterSet0Backgrounds[i];

            }
            // Shows entry 0, the background paired with the first thumbnail, as soon as the set
            // loads.
            drawView.setBackgroundResource(letterSet0Backgrounds[0]);
            // A new adapter is attached so the gallery rebuilds its cells from the freshly copied
            // galleryImages.
            gallery.setAdapter(new ImageAdapter1(getApplicationContext()));

        }

        // Each of the following blocks repeats the copy, background and adapter steps for one set
        // index, using its own pair of arrays.
        if (position == 1) {
            for (int i = 0; i < letterSet1Images.length; i++) {
                galleryImages[i] = letterSet1Images[i];
                galleryBackgrounds[i] = letterSet1Backgrounds[i];

            }
            drawView.setBackgroundResource(letterSet1Backgrounds[0]);
            gallery.setAdapter(new ImageAdapter1(getApplicationContext()));

        }

        if (position == 2) {
            for (int i = 0; i < letterSet2Images.length; i++) {
                galleryImages[i] = letterSet2Images[i];
                galleryBackgrounds[i] = letterSet2Backgrounds[i];

            }
            drawView.setBackgroundResource(letterSet2Backgrounds[0]);
            gallery.setAdapter(new ImageAdapter1(getApplicationContext()));

        }

        if (position == 3) {
            for (int i = 0; i < letterSet3Images.length; i++) {
                galleryImages[i] = letterSet3Images[i];
                galleryBackgrounds[i] = letterSet3Backgrounds[i];

            }
            drawView.setBackgroundResource(letterSet3Backgrounds[0]);
            gallery.setAdapter(new ImageAdapter1(getApplicationContext()));

        }

        if (position == 4) {
            for (int i = 0; i < letterSet4Images.length; i++) {
                galleryImages[i] = letterSet4Images[i];
                galleryBackgrounds[i] = letterSet4Backgrounds[i];

            }
            drawView.setBackgroundResource(letterSet4Backgrounds[0]);
            gallery.setAdapter(new ImageAdapter1(getApplicationContext()));

        }

        if (position == 5) {
            for (int i = 0; i < letterSet5Images.length; i++) {
                galleryImages[i] = letterSet5Images[i];
                galleryBackgrounds[i] = letterSet5Backgrounds[i];

            }
            drawView.setBackgroundResource(letterSet5Backgrounds[0]);
            gallery.setAdapter(new ImageAdapter1(getApplicationContext()));

        }


        if (position == 6) {
            for (int i = 0; i < letterSet6Images.length; i++) {
                galleryImages[i] = letterSet6Images[i];
                galleryBackgrounds[i] = letterSet6Backgrounds[i];

            }
            drawView.setBackgroundResource(letterSet6Backgrounds[0]);
            gallery.setAdapter(new ImageAdapter1(getApplicationContext()));

        }


        if (position == 7) {
            for (int i = 0; i < letterSet7Images.length; i++) {
                galleryImages[i] = letterSet7Images[i];
                galleryBackgrounds[i] = letterSet7Backgrounds[i];

            }
            drawView.setBackgroundResource(letterSet7Backgrounds[0]);
            gallery.setAdapter(new ImageAdapter1(getApplicationContext()));

        }


        if (position == 8) {
            for (int i = 0; i < letterSet8Images.length; i++) {
                galleryImages[i] = letterSet8Images[i];
                galleryBackgrounds[i] = letterSet8Backgrounds[i];

            }
            drawView.setBackgroundResource(letterSet8Backgrounds[0]);
            gallery.setAdapter(new ImageAdapter1(getApplicationContext()));

        }


        if (position == 9) {
            for (int i = 0; i < letterSet9Images.length; i++) {
                galleryImages[i] = letterSet9Images[i];
                galleryBackgrounds[i] = letterSet9Backgrounds[i];

            }
            drawView.setBackgroundResource(letterSet9Backgrounds[0]);
            gallery.setAdapter(new ImageAdapter1(getApplicationContext()));

        }


        if (position == 10) {
            for (int i = 0; i < letterSet10Images.length; i++) {
                galleryImages[i] = letterSet10Images[i];
                galleryBackgrounds[i] = letterSet10Backgrounds[i];

            }
            // Same as the other blocks: entry 0 of set 10's backgrounds is shown before the
            // adapter is attached.
            drawView.setBackgroundResource(letterSet10Backgrounds[0]);


            gallery.setAdapter(new ImageAdapter1(getApplicationContext()));

        }


        if (position == 11) {
            for (int i = 0; i < letterSet11Images.length; i++) {
                galleryImages[i] = letterSet11Images[i];
                galleryBackgrounds[i] = letterSet11Backgrounds[i];

            }
            drawView.setBackgroundResource(letterSet11Backgrounds[0]);
            gallery.setAdapter(new ImageAdapter1(getApplicationContext()));

        }


        if (position == 12) {
            for (int i = 0; i < letterSet12Images.length; i++) {
                galleryImages[i] = letterSet12Images[i];
                galleryBackgrounds[i] = letterSet12Backgrounds[i];

            }
            drawView.setBackgroundResource(letterSet12Backgrounds[0]);
            gallery.setAdapter(new ImageAdapter1(getApplicationContext()));

        }


        if (position == 13) {
            for (int i = 0; i < letterSet13Images.length; i++) {
                galleryImages[i] = letterSet13Images[i];
                galleryBackgrounds[i] = letterSet13Backgrounds[i];

            }
            drawView.setBackgroundResource(letterSet13Backgrounds[0]);
            gallery.setAdapter(new ImageAdapter1(getApplicationContext()));

        }


        if (position == 14) {
            for (int i = 0; i < letterSet14Images.length; i++) {
                galleryImages[i] = letterSet14Images[i];
                galleryBackgrounds[i] = letterSet14Backgrounds[i];

            }
            drawView.setBackgroundResource(letterSet14Backgrounds[0]);
            gallery.setAdapter(new ImageAdapter1(getApplicationContext()));

        }


        if (position == 15) {
            for (int i = 0; i < letterSet15Images.length; i++) {
                galleryImages[i] = letterSet15Images[i];
                galleryBackgrounds[i] = letterSet15Backgrounds[i];

            }
            drawView.setBackgroundResource(letterSet15Backgrounds[0]);
            gallery.setAdapter(new ImageAdapter1(getApplicationContext()));

        }


        if (position == 16) {
            for (int i = 0; i < letterSet16Images.length; i++) {
                galleryImages[i] = letterSet16Images[i];
                galleryBackgrounds[i] = letterSet16Backgrounds[i];

            }
            drawView.setBackgroundResource(letterSet16Backgrounds[0]);
            gallery.setAdapter(new ImageAdapter1(getApplicationContext()));

        }


        if (position == 17) {
            for (int i = 0; i < letterSet17Images.length; i++) {
                galleryImages[i] = letterSet17Images[i];
                galleryBackgrounds[i] = letterSet17Backgrounds[i];

            }
            drawView.setBackgroundResource(letterSet17Backgrounds[0]);
            gallery.setAdapter(new ImageAdapter1(getApplicationContext()));

        }


        if (position == 18) {
            for (int i = 0; i < letterSet18Images.length; i++) {
                galleryImages[i] = letterSet18Images[i];
                galleryBackgrounds[i] = letterSet18Backgrounds[i];

            }
            drawView.setBackgroundResource(letterSet18Backgrounds[0]);
            gallery.setAdapter(new ImageAdapter1(getApplicationContext()));

        }


        if (position == 19) {
            for (int i = 0; i < letterSet19Images.length; i++) {
                galleryImages[i] = letterSet19Images[i];
                galleryBackgrounds[i] = letterSet19Backgrounds[i];

            }
            drawView.setBackgroundResource(letterSet19Backgrounds[0]);
            gallery.setAdapter(new ImageAdapter1(getApplicationContext()));

        }


        if (position == 20) {
            for (int i = 0; i < letterSet20Images.length; i++) {
                galleryImages[i] = letterSet20Images[i];
                galleryBackgrounds[i] = letterSet20Backgrounds[i];

            }
            drawView.setBackgroundResource(letterSet20Backgrounds[0]);
            gallery.setAdapter(new ImageAdapter1(getApplicationContext()));

        }


        if (position == 21) {
            for (int i = 0; i < letterSet21Images.length; i++) {
                galleryImages[i] = letterSet21Images[i];
                galleryBackgrounds[i] = letterSet21Backgrounds[i];

            }
            drawView.setBackgroundResource(letterSet21Backgrounds[0]);
            gallery.setAdapter(new ImageAdapter1(getApplicationContext()));

        }


        if (position == 22) {
            for (int i = 0; i < letterSet22Images.length; i++) {
                galleryImages[i] = letterSet22Images[i];
                galleryBackgrounds[i] = letterSet22Backgrounds[i];

            }
            drawView.setBackgroundResource(letterSet22Backgrounds[0]);
            gallery.setAdapter(new ImageAdapter1(getApplicationContext()));

        }


        if (position == 23) {
            for (int i = 0; i < letterSet23Images.length; i++) {
                galleryImages[i] = letterSet23Images[i];
                galleryBackgrounds[i] = letterSet23Backgrounds[i];

            }
            drawView.setBackgroundResource(letterSet23Backgrounds[0]);
            gallery.setAdapter(new ImageAdapter1(getApplicationContext()));

        }


        if (position == 24) {
            for (int i = 0; i < letterSet24Images.length; i++) {
                galleryImages[i] = letterSet24Images[i];
                galleryBackgrounds[i] = letterSet24Backgrounds[i];

            }
            drawView.setBackgroundResource(letterSet24Backgrounds[0]);
            gallery.setAdapter(new ImageAdapter1(getApplicationContext()));

        }


        if (position == 25) {
            for (int i = 0; i < letterSet25Images.length; i++) {
                galleryImages[i] = letterSet25Images[i];
                galleryBackgrounds[i] = letterSet25Backgrounds[i];

            }
            drawView.setBackgroundResource(letterSet25Backgrounds[0]);
            gallery.setAdapter(new ImageAdapter1(getApplicationContext()));

        }


        if (position == 26) {
            for (int i = 0; i < letterSet26Images.length; i++) {
                galleryImages[i] = letterSet26Images[i];
                galleryBackgrounds[i] = letterSet26Backgrounds[i];

            }
            drawView.setBackgroundResource(letterSet26Backgrounds[0]);
            gallery.setAdapter(new ImageAdapter1(getApplicationContext()));

        }


        if (position == 27) {
            for (int i = 0; i < letterSet27Images.length; i++) {
                galleryImages[i] = letterSet27Images[i];
                galleryBackgrounds[i] = letterSet27Backgrounds[i];

            }

            // Set 27's first background comes from the colorpicker R class, unlike the literal ids
            // in the neighbouring sets.
            drawView.setBackgroundResource(letterSet27Backgrounds[0]);


            gallery.setAdapter(new ImageAdapter1(getApplicationContext()));

        }


        if (position == 28) {
            for (int i = 0; i < letterSet28Images.length; i++) {
                galleryImages[i] = letterSet28Images[i];
                galleryBackgrounds[i] = letterSet28Backgrounds[i];

            }
            drawView.setBackgroundResource(letterSet28Backgrounds[0]);
            gallery.setAdapter(new ImageAdapter1(getApplicationContext()));

        }


        if (position == 29) {
            for (int i = 0; i < letterSet29Images.length; i++) {
                galleryImages[i] = letterSet29Images[i];
                galleryBackgrounds[i] = letterSet29Backgrounds[i];

            }
            drawView.setBackgroundResource(letterSet29Backgrounds[0]);
            gallery.setAdapter(new ImageAdapter1(getApplicationContext()));

        }

        if (position == 30) {
            for (int i = 0; i < letterSet30Images.length; i++) {
                galleryImages[i] = letterSet30Images[i];
                galleryBackgrounds[i] = letterSet30Backgrounds[i];

            }
            drawView.setBackgroundResource(letterSet30Backgrounds[0]);
            gallery.setAdapter(new ImageAdapter1(getApplicationContext()));

        }

        if (position == 31) {
            for (int i = 0; i < letterSet31Images.length; i++) {
                galleryImages[i] = letterSet31Images[i];
                galleryBackgrounds[i] = letterSet31Backgrounds[i];

            }
            drawView.setBackgroundResource(letterSet31Backgrounds[0]);
            gallery.setAdapter(new ImageAdapter1(getApplicationContext()));

        }

        if (position == 32) {
            for (int i = 0; i < letterSet32Images.length; i++) {
                galleryImages[i] = letterSet32Images[i];
                galleryBackgrounds[i] = letterSet32Backgrounds[i];

            }
            drawView.setBackgroundResource(letterSet32Backgrounds[0]);
            gallery.setAdapter(new ImageAdapter1(getApplicationContext()));

        }


        if (position == 33) {
            for (int i = 0; i < letterSet33Images.length; i++) {
                galleryImages[i] = letterSet33Images[i];
                galleryBackgrounds[i] = letterSet33Backgrounds[i];

            }
            drawView.setBackgroundResource(letterSet33Backgrounds[0]);
            gallery.setAdapter(new ImageAdapter1(getApplicationContext()));

        }


        // The last set index checked. With no else-if chain, control still reaches the listener
        // setup below for every position.
        if (position == 34) {
            for (int i = 0; i < letterSet34Images.length; i++) {
                galleryImages[i] = letterSet34Images[i];
                galleryBackgrounds[i] = letterSet34Backgrounds[i];

            }
            drawView.setBackgroundResource(letterSet34Backgrounds[0]);
            // If this block or any earlier one ran, this is the adapter the gallery keeps for the
            // activity's lifetime.
            gallery.setAdapter(new ImageAdapter1(getApplicationContext()));

        }


        // The listener is attached on every call, whether or not a set matched. It reads
        // galleryBackgrounds each time it runs, not a copy.
        gallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            // Here position is the tapped gallery index, 0 to 11, and it shadows the activity's
            // letter-set field. The tapped thumbnail's paired background from galleryBackgrounds
            // replaces the canvas background. drawView.clear() follows, the same call the clear
            // button makes, so each new background starts from that cleared state.
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                drawView.setBackgroundResource(galleryBackgrounds[position]);
                drawView.clear();
            }
        });
        // The gallery is made visible unconditionally at the end, even when no adapter was set.
        gallery.setVisibility(View.VISIBLE);
    }

    /**
     * One of three animal buttons with the same shape: a scale animation on the tapped image, then
     * the matching raw sound on mp.
     */
    public void dog_sing(View view) {
        // A fresh animation is loaded each tap, so tapping again restarts the scale effect from
        // its beginning.
        animation_btn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_scale_anim);
        dog_btn.startAnimation(animation_btn);

        // mp starts as a new idle MediaPlayer, so the first tap finds it not playing and skips
        // reset. Resetting a playing player stops it, so only one animal sound plays at a time,
        // and the old player is released before mp takes the new one.
        // Click sounds play on mp2, which is separate and can overlap with an animal sound.
        if (mp.isPlaying())
            mp.reset();
        // release() runs every time, so the player replaced here can never be reused by mistake.
        mp.release();
        mp = MediaPlayer.create(getApplicationContext(), R.raw.dog);
        mp.start();
    }

    /**
     * Same steps as dog_sing, but it animates cat_btn and plays R.raw.cat.
     */
    public void cat_sing(View view) {
        animation_btn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_scale_anim);
        cat_btn.startAnimation(animation_btn);

        // Stops a sound still playing from any of the three animal buttons before its player is
        // released.
        if (mp.isPlaying())
            mp.reset();
        mp.release();
        mp = MediaPlayer.create(getApplicationContext(), R.raw.cat);
        mp.start();
    }
    /**
     * Same steps again, animating cow_btn and playing R.raw.cow_new.
     */
    public void cow_sing(View view) {
        animation_btn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_scale_anim);
        cow_btn.startAnimation(animation_btn);

        if (mp.isPlaying())
            mp.reset();
        // Frees the previous animal player before mp points to the new cow sound.
        mp.release();
        mp = MediaPlayer.create(getApplicationContext(), R.raw.cow_new);
        mp.start();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();


        // The isPlaying() guard means stop() is called only while a sound is actually playing.
        if (mp.isPlaying()) {
            mp.stop();
        }

        // finish() is called here as well, after super.onBackPressed().
        finish();
    }


    @Override
    protected void onPause() {
        super.onPause();
        System.out.println("on pause");
        // The same guarded stop as in onBackPressed. mp2 is not touched here either.
        if (mp.isPlaying()) {
            mp.stop();
        }

        finish();
    }


}
