/*
 * Multipurpose holder whose behaviour depends on type and on the runtime type of payload. With
 * DialogParams it builds an AppAlertDialog. With a char[] it grows as a text buffer, and with an
 * Object[] it is a bounded append array. With an int[] key it encrypts 8-byte blocks, with an
 * SQLiteCallback it forwards migrations, and with a StoriesProgressView it advances onboarding
 * stories. position is shared by these modes as a theme id, a fill count, a thread count or half
 * of a block. Each method casts payload to its own type, so calling a method meant for another
 * mode throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;

import com.talrono.vpns.ui.custom.stories.StoriesProgressView;
import com.talrono.vpns.ui.fragment.onboarding.OnboardingFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class DialogBuilder implements ProgressCallback {

    /**
     * Read only by the byte constructor and toString; the other methods rely on the runtime type
     * of payload instead.
     */
    public byte type;
    /**
     * Mode-specific state; each method casts it without checking, so its type must match the
     * method called.
     */
    public Object payload;

    /**
     * Type 8 leaves payload null, so a char array must be stored before appendString or toString
     * is used. Types other than 8 and 10 start with a 256-slot Object array for append2.
     */
    public DialogBuilder(byte type) {
        this.type = type;
        switch (type) {
            case 8: {
                return;
            }
            case 10: {
                int[] values = {};
                int unused = values[7] % values[8];
                this.payload = new ArrayList<>();
                this.position = 0;
                return;
            }
            default: {
                this.payload = new Object[256];
                return;
            }
        }
    }

    public DialogBuilder(Object payload, int position, byte type) {
        this.type = type;
        this.payload = payload;
        this.position = position;
    }

    /**
     * Meaning depends on mode: the next free slot for append2, the character count for
     * appendString, the theme id for dialogs, the left half for encryptBlock, or a thread count
     * for ThreadConfig.
     */
    public int position;

    /**
     * Resolves a theme for id 0 and hands it on; the two-argument constructor resolves that value
     * again.
     */
    public DialogBuilder(Context context) {
        this(context, AppAlertDialog.resolveTheme(0, context));
    }

    public DialogBuilder(Context context, int themeResId) {
        this.type = 0;
        // The context is wrapped with the resolved theme, while position keeps the id as passed,
        // which create hands to AppAlertDialog.
        this.payload = new DialogParams(new ContextThemeWrapper(context, AppAlertDialog.resolveTheme(themeResId, context)));
        this.position = themeResId;
    }

    public DialogBuilder(SQLiteCallback callback, int position) {
        this.type = 6;
        this.payload = callback;
        this.type = 6;
        this.position = position;
    }

    /**
     * Builds the encryptBlock mode. The key must have exactly the computed length; otherwise it
     * throws IllegalArgumentException carrying the actual length.
     */
    public DialogBuilder(int position, int[] key) {
        this.type = 11;
        int expectedLength = IntMixer.mix(~480298490 & 0x520c0ae8 | 0x2c54f525, 0x1ca0c5fa & 0x52299ec8 | 0x21f1f424,
                -451892186, 1172755590) ^ 496987743 % 159259470;
        int length = key.length;
        if (length == expectedLength) {
            this.position = position;
            this.payload = key;
            return;
        }
        throw new IllegalArgumentException(new StringBuilder(String.valueOf(length).length() + 44).append(ads_mobile_sdk.us3.a("")).append(length).append(ads_mobile_sdk.us3.a("")).toString());
    }

    public DialogBuilder(ThreadConfig threadConfig) {
        this.type = 9;
        this.payload = threadConfig;
        // Example: 8 processors give max(4, 6) = 6; 4 processors give 2, which is raised to the
        // floor of 4.
        this.position = Math.max(4, Runtime.getRuntime().availableProcessors() - 2);
    }

    /**
     * Deletes the database file at path through SQLiteDatabase.deleteDatabase, which also removes
     * SQLite's companion files, and logs a warning first. It returns without deleting for
     * ":memory:" in any letter case and for blank paths. A failed delete is logged, not thrown.
     */
    public static void deleteDatabaseFile(String path) {
        if (path.equalsIgnoreCase(":memory:")) {
            return;
        }
        // Trim surrounding whitespace to skip blank paths
        int end = path.length() - 1;
        int start = 0;
        boolean startFound = false;
        while (start <= end) {
            // Chars at or below 32 count as whitespace; startFound switches the scan from moving
            // start forward to moving end back. Example: "  a " moves start to 2, then end from 3
            // to 2, leaving "a", which is not blank.
            boolean isWhitespace = HttpFlagsUtil.compareInts(path.charAt(startFound ? end : start), 32) <= 0;
            if (!startFound) {
                if (!isWhitespace) {
                    startFound = true;
                    continue;
                }
                ++start;
                continue;
            }
            if (!isWhitespace) {
                break;
            }
            --end;
        }
        // Only the emptiness of the trimmed text matters; the untrimmed path is what gets deleted.
        if (path.subSequence(start, end + 1).toString().length() == 0) {
            return;
        }
        Log.w("SupportSQLite", "deleting the database file: ".concat(path));
        try {
            SQLiteDatabase.deleteDatabase(new File(path));
            return;
        }
        catch (Exception exception) {
            Log.w("SupportSQLite", "delete failed: ", exception);
            return;
        }
    }

    public int resolveIndex(long index) {
        try {
            int[] values = {};
            int first = values[0];
            int second = values[1];
            int third = values[2];
            int fourth = values[3];
            int fifth = values[4];
            int sixth = values[5];
            int seventh = values[6];
            int eighth = values[7];
            int ninth = values[8];
            int offset = IntMixer.mix(second & ~first | third, first & fourth | fifth, sixth, seventh) ^ eighth % ninth;
            long[] longValues = {};
            long firstLong = longValues[0];
            long base = (~firstLong & longValues[1] | longValues[2]) + (firstLong & longValues[3] | longValues[4])
                    - longValues[5] + longValues[6] ^ longValues[7] % longValues[8];
            long resolved;
            if (index >= 0L) {
                resolved = this.position + offset - index;
            } else {
                resolved = base + -index;
            }
            if (resolved < 0L || resolved >= this.position) {
                throw new ads_mobile_sdk.ht3();
            }
            return (int) resolved;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Grows the char buffer when offset plus count reaches its length, to the larger of twice the
     * offset or the required size. Example: length 10, offset 8, count 3 need 11; twice the offset
     * is 16, so the copy holds 16 chars. Growth also happens when the requirement equals the
     * length exactly.
     */
    public void ensureCapacity(int offset, int count) {
        int required = count + offset;
        char[] chars = (char[]) this.payload;
        if (chars.length <= required) {
            int doubled = offset * 2;
            this.payload = Arrays.copyOf(chars, required < doubled ? doubled : required);
        }
    }

    public void addItem(ads_mobile_sdk.st3 item) {
        try {
            int[] values = {};
            int first = values[0];
            int second = values[1];
            int third = values[2];
            int fourth = values[3];
            int fifth = values[4];
            int sixth = values[5];
            int seventh = values[6];
            int eighth = values[7];
            int ninth = values[8];
            int capacity = IntMixer.mix(second & ~first | third, first & fourth | fifth, sixth, seventh) ^ eighth % ninth;
            int size = this.position;
            if (size >= capacity) {
                throw new ads_mobile_sdk.it3();
            }
            ArrayList items = (ArrayList) this.payload;
            if (size == items.size()) {
                items.add(item);
            } else {
                items.set(this.position, item);
            }
            this.position++;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fills the next slot and advances position; once the array is full, further objects are
     * dropped without any error.
     */
    public void append2(Object object) {
        int n = this.position;
        Object[] items = (Object[]) this.payload;
        if (n < items.length) {
            items[n] = object;
            this.position = n + 1;
        }
    }

    /**
     * Appends the string's chars at position and advances position by its length. Empty strings
     * return early, and null throws NullPointerException.
     */
    public void appendString(String text) {
        if (text == null) {
            throw new NullPointerException();
        }
        int length = text.length();
        if (length == 0) {
            return;
        }
        // Room must be made first; getChars would throw IndexOutOfBoundsException on a buffer that
        // is too short.
        this.ensureCapacity(this.position, length);
        // Read payload only after ensureCapacity, which may have replaced it with a larger copy.
        char[] chars = (char[]) this.payload;
        int offset = this.position;
        text.getChars(0, text.length(), chars, offset);
        this.position += length;
    }

    /**
     * Builds the dialog from the DialogParams in payload. A custom title view takes precedence
     * over title and icon. An adapter yields a list view, and a custom view is attached when
     * present. The dialog is always cancelable, including by a touch outside, and cancel and
     * dismiss listeners are cleared; only the key listener comes from params.
     */
    public AppAlertDialog create() {
        AppAlertDialog dialog = new AppAlertDialog(((DialogParams) this.payload).context, this.position);
        DialogParams params = (DialogParams) this.payload;
        DialogController controller = dialog.controller;
        View view = params.customTitleView;
        if (view != null) {
            controller.customTitleView = view;
        } else {
            CharSequence title = params.title;
            if (title != null) {
                controller.title = title;
                TextView titleView = controller.titleView;
                if (titleView != null) {
                    titleView.setText(title);
                }
                controller.dialog.setTitle(title);
            }
            Drawable icon = params.icon;
            if (icon != null) {
                controller.icon = icon;
                ImageView iconView = controller.iconView;
                if (iconView != null) {
                    // 0 is View.VISIBLE; the icon view is shown only when both an icon and the
                    // view exist.
                    iconView.setVisibility(0);
                    controller.iconView.setImageDrawable(icon);
                }
            }
        }
        if (params.adapter != null) {
            AlertController$RecycleListView listView = (AlertController$RecycleListView) params.inflater.inflate(controller.listLayout, null);
            int layout = params.isSingleChoice ? controller.singleChoiceItemLayout : controller.listItemLayout;
            ListAdapter adapter = params.adapter;
            controller.adapter = adapter == null ? new ChoiceListAdapter(params.context, layout, android.R.id.text1, null) : adapter;
            controller.checkedItem = params.checkedItem;
            if (params.onClickListener != null) {
                listView.setOnItemClickListener(new ChoiceClickListener(params, controller));
            }
            if (params.isSingleChoice) {
                // 1 is ListView.CHOICE_MODE_SINGLE, so the list tracks at most one checked item.
                listView.setChoiceMode(1);
            }
            controller.listView = listView;
        }
        View customView = params.view;
        if (customView != null) {
            controller.view = customView;
            controller.viewSpacingSpecified = false;
        }
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);
        DialogInterface.OnKeyListener onKeyListener = params.onKeyListener;
        if (onKeyListener != null) {
            dialog.setOnKeyListener(onKeyListener);
        }
        return dialog;
    }

    /**
     * Runs when one story bar finishes. If another bar follows, it asks the onboarding fragment to
     * move to the next page if one exists, then starts that bar. After the last bar it marks the
     * view complete and emits the next event. skipStart is cleared in both cases.
     */
    public void onProgressFinished() {
        StoriesProgressView progressView = (StoriesProgressView) this.payload;
        int next = progressView.getCurrent() + 1;
        ArrayList progressBars = progressView.progressBars;
        // Example: with 3 bars and current 1, next is 2, which is within size - 1, so bar 2
        // starts; with current 2, next is 3 and the view completes.
        if (next <= progressBars.size() - 1) {
            StoriesListener listener = progressView.storiesListener;
            if (listener != null) {
                OnboardingFragment fragment = (OnboardingFragment) listener;
                OnboardingPagesAdapter pagesAdapter = fragment.pagesAdapter;
                Integer pageCount;
                if (pagesAdapter != null) {
                    pageCount = pagesAdapter.items.size();
                } else {
                    pageCount = null;
                }
                // A missing adapter counts as zero pages, so no page change or event follows.
                int count = pageCount != null ? pageCount.intValue() : 0;
                int nextPage = fragment.currentPage + 1;
                // Example: 4 pages and currentPage 2 give nextPage 3 < 4, so the page advances; at
                // currentPage 3 nothing is emitted, yet the next bar still starts.
                if (count > nextPage) {
                    fragment.currentPage = nextPage;
                    FlowExtensions.emitUnit(fragment.getViewModel().nextEvent);
                }
            }
            ((StoryProgressBar) progressBars.get(next)).startProgress();
        } else {
            // After the last bar nextEvent is emitted without checking the page count, unlike the
            // branch above.
            progressView.setComplete(true);
            StoriesListener listener = progressView.storiesListener;
            if (listener != null) {
                FlowExtensions.emitUnit(((OnboardingFragment) listener).getViewModel().nextEvent);
            }
        }
        progressView.skipStart = false;
    }

    // TEA-style encryption of the block (position, value) with the int[] key in payload; writes 8 bytes to out
    public void encryptBlock(int value, byte[] out) {
        // The loop is a state machine. The start state loads left from position and right from
        // value. The check state compares sum with finalSum before each round, including the
        // first. It then either runs a round, which adds delta to sum, or moves to the output
        // state.
        int state = 1777080124;
        int sum = 0;
        int finalSum = 0;
        int right = 0;
        int left = 0;
        int four = 0;
        int five = 0;
        int three = 0;
        int delta = 0;
        int eleven = 0;
        int seven = 0;
        int byteMask = 0;
        int six = 0;
        int eight = 0;
        int sixteen = 0;
        int twentyFour = 0;
        int two = 0;
        while (true) {
            if (state != 719824015) {
                if (state != 1519235462) {
                    if (state != 1777080124) {
                        // Output is big-endian: left fills bytes 0 to 3 and right bytes 4 to 7,
                        // most significant first, so out needs at least 8 bytes.
                        out[0] = (byte) (left >> twentyFour);
                        out[1] = (byte) ((left >> sixteen & byteMask) << twentyFour >> twentyFour);
                        out[two] = (byte) ((left >> eight & byteMask) << twentyFour >> twentyFour);
                        out[three] = (byte) ((left & byteMask) << twentyFour >> twentyFour);
                        out[four] = (byte) (right >> twentyFour);
                        out[five] = (byte) ((right >> sixteen & byteMask) << twentyFour >> twentyFour);
                        out[six] = (byte) ((right >> eight & byteMask) << twentyFour >> twentyFour);
                        out[seven] = (byte) ((right & byteMask) << twentyFour >> twentyFour);
                        return;
                    }
                    finalSum = IntMixer.mix(1447011278, -1395425889, 328319491, 94255812) ^ 0x934110e;
                    left = this.position;
                    state -= 1057256109;
                    four = 4;
                    five = 5;
                    three = 3;
                    delta = 1340169305;
                    eleven = 11;
                    twentyFour = 24;
                    byteMask = 255;
                    two = 2;
                    six = 6;
                    seven = 7;
                    sixteen = 16;
                    eight = 8;
                    right = value;
                    sum = 0;
                    continue;
                }
                int[] key = (int[]) this.payload;
                // Order matters: left uses sum before delta is added and right uses it after, so
                // reordering these lines changes every output byte.
                left += (right << four ^ right >>> five) + right ^ sum + key[sum & three];
                sum += delta;
                right += key[sum >>> eleven & three] + sum ^ (left << four ^ left >>> five) + left;
                state -= 799411447;
                continue;
            }
            int doneState = -235787554 + state;
            state += 799411447;
            if (sum == finalSum) {
                state = doneState;
            }
        }
    }

    /**
     * Wraps the connection in androidx.sqlite.driver.a and passes it with n and n2 unchanged to
     * the stored callback's migrate.
     */
    public void executeInsert(DatabaseConnection connection, int n, int n2) {
        SQLiteCallback callback = (SQLiteCallback) this.payload;
        androidx.sqlite.driver.a driverConnection = new androidx.sqlite.driver.a(connection);
        callback.migrate(driverConnection, n, n2);
    }

    public ads_mobile_sdk.st3 pollItem() {
        try {
            int[] values = {};
            int first = values[0];
            int second = values[1];
            int third = values[2];
            int fourth = values[3];
            int fifth = values[4];
            int sixth = values[5];
            int seventh = values[6];
            int eighth = values[7];
            int ninth = values[8];
            int step = IntMixer.mix(second & ~first | third, first & fourth | fifth, sixth, seventh) ^ eighth % ninth;
            int size = this.position;
            if (size <= 0) {
                throw new ads_mobile_sdk.ht3();
            }
            ArrayList items = (ArrayList) this.payload;
            ads_mobile_sdk.st3 item = (ads_mobile_sdk.st3) items.get(size + step);
            items.set(this.position + step, null);
            this.position += step;
            return item;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Type 8 renders the first position chars of the char buffer; every other type uses Object's
     * default form.
     */
    @Override
    public String toString() {
        switch (this.type) {
            case 8: {
                return new String((char[]) this.payload, 0, this.position);
            }
            default:
                return super.toString();
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape undeclared; callers write throw on
        // the result only to satisfy the compiler.
        throw (T) thrown;
    }
}
