package de.sydatia.babyapp.utils;

import android.util.Log;

import de.sydatia.babyapp.manager.ads.AdKeyword;
import de.sydatia.babyapp.manager.ads.AdPosition;
import de.sydatia.babyapp.model.api.AdModel;
import de.sydatia.babyapp.model.api.Article;
import de.sydatia.babyapp.model.api.StreamContent;
import de.sydatia.babyapp.utils.enums.AppDerivate;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class StreamUtil {
    /**
     * Index of an undetermined article
     */
    public static final int UNDETERMINED_ARTICLE_POSITION = -1;
    public static final String TAG = StreamUtil.class.getName();
    private static final int firstAndLastPositionAdPadding = 1;
    /**
     * Zero-based slots in the merged list, in ascending order; the index within this array sets
     * the AdPosition value.
     */
    private static final int[] midAdPositions = {6, 11, 16, 21};
    private static final int firstPositionAdCount = 1;
    private static final int lastPositionAdCount = 0;
    private static final int midAdPositionOffset = 2;
    private static final int zeroIndexedArrayAdjustment = 1;
    private static final int firstIndex = 0;

    /**
     * For 12 content items, 6 and 11 less the mid ads before them (6 and 10) are below 12, so 2 mid
     * ads plus 1 top ad and 0 last ads give 3.
     */
    public static int calculateNumberOfAds(int sizeOfContent) {
        // Each content has a TopAdCell at the first index.
        // All other ads will be placed at specific 0-indexed midAdPositions (defined as array in this class).
        int countOfMidAds = 0;

        for (int midAdPosition : midAdPositions) {
            if (midAdPosition - countOfMidAds < sizeOfContent) {
                countOfMidAds++;
            }
        }

        return countOfMidAds + firstPositionAdCount + lastPositionAdCount;
    }

    /**
     * @param position    index of a possible cell
     * @param streamItems number of total items
     * @return whether an ad should be placed on current position
     */
    public static boolean isAdCell(int position, int streamItems) {
        // First position should always be an ad
        if (position == firstIndex) {
            return true;
        }

        // Mid positions are ads unless they are at or beyond the last item
        if (streamItems - 1 > position) {
            if (isMidAdCell(position)) {
                return true;
            }
        }
        return false;
    }

    /**
     * @param position a possible mid ad position
     * @return whether current position is within a list of midAdPositions
     */
    private static boolean isMidAdCell(int position) {
        for (int midAdPosition : midAdPositions) {
            if (midAdPosition == position) {
                return true;
            }
        }
        return false;
    }

    private static int indexOfMidPosition(int position) {
        for (int i = 0; i < midAdPositions.length; i++) {
            if (midAdPositions[i] == position) {
                return i;
            }
        }
        return -1;
    }

    /**
     * @param index given index of an Adcell
     * @return ad position of given index
     */
    public static AdPosition determineAdPosition(int index, int streamItemCount) {
        // Index 0 is always TOP; any index that is neither 0 nor a mid slot gives UNDEFINED.
        if (index == firstIndex) {
            Log.e("SR TEST", String.format("Ad Position of index %d is %d", index, AdPosition.TOP.getValue()));
            return AdPosition.TOP;
        }

        if (indexOfMidPosition(index) >= 0) {
            // Slot 6 is array index 0 and maps to value 2, slot 11 to 3, slot 16 to 4, slot 21 to
            // 5.
            AdPosition adPosition = AdPosition.getAdPositionViaValue(indexOfMidPosition(index) + midAdPositionOffset);
            Log.e("SR TEST", String.format("Ad Position of index %d is %d", index, adPosition.getValue()));
            return adPosition;

        } else {
            return AdPosition.UNDEFINED;
        }
    }

    /**
     * @return age-based keyword for ads
     */
    @Nullable
    public static String adKeyWord(int age, AppDerivate derivate) {

        if (derivate == AppDerivate.PREGNANCY) {

            // Ranges are inclusive: 5–12, 13–27 and 28–40. Anything outside them, including below
            // 5, gives null.
            if (age >= 5 && age <= 12) {
                return AdKeyword.FIRST_PREGNANCY_TRIMESTER.getValue();
            } else if (age >= 13 && age <= 27) {
                return AdKeyword.SECOND_PREGNANCY_TRIMESTER.getValue();
            } else if (age >= 28 && age <= 40) {
                return AdKeyword.THIRD_PREGNANCY_TRIMESTER.getValue();
            } else {
                return null;
            }

        } else if (derivate == AppDerivate.BABY) {

            if (age < 12) {
                // Age 0 gives the suffix 1 and age 11 gives 12; ages of 12 and up give null.
                int currentMonth = age + 1;
                return AdKeyword.BABY_MONTH.getValue() + currentMonth;
            } else {
                return null;
            }

        } else {
            return null;
        }
    }

    /**
     * Merges given {@link StreamContent} entries with {@link AdModel} entries
     *
     * @param streamContentList List of stream entries
     * @return List of {@link StreamContent} entries with {@link AdModel} entries
     */
    public static List<StreamContent> mergeStreamData(List<? extends StreamContent> streamContentList) {
        List<StreamContent> list = new ArrayList<>();
        // Items are removed from this copy as they are placed, so the caller's list is never
        // changed.
        List<StreamContent> streamCopy = new ArrayList<>(streamContentList);

        int adCount = calculateNumberOfAds(streamCopy.size());
        // For 7 items, slot 6 is below 7, so there are 2 ads and 9 cells: an ad at 0, content at
        // 1–5, an ad at 6, and content at 7–8. For 6 items there is 1 ad, and slot 6 is the last
        // of 7 cells, so it holds content.
        int sizeAll = streamCopy.size() + adCount;

        for (int i = 0; i < sizeAll; i++) {
            if (StreamUtil.isAdCell(i, sizeAll)) {
                AdModel adModel = new AdModel(i);
                list.add(adModel);
            } else {
                if (streamCopy.size() > firstIndex) {
                    StreamContent firstStream = streamCopy.get(firstIndex);
                    list.add(firstStream);
                    streamCopy.remove(firstIndex);
                } else {
                    // Stops early once all content is placed, so remaining cells never get ads.
                    return list;
                }
            }
        }
        return list;
    }

    /**
     * @param streamContentList all stream entries currently loaded
     * @param index             index of current stream entry item
     * @return most recent stream entry from given entry list if exists, otherwise null
     */
    public static StreamContent determinePreviousStreamEntry(List<? extends StreamContent> streamContentList, int index) {
        // Indexes 0 and 1 always give null.
        if (index <= firstAndLastPositionAdPadding) {
            Log.d(TAG, "Previous Stream Entry couldn't be determined since index is first index.");
            return null;
        }

        int indexOffset = 1;
        if (StreamUtil.isAdCell(index - 1, streamContentList.size())) {
            if (streamContentList.size() > 0) {
                indexOffset = midAdPositionOffset;
            } else {
                Log.d(TAG, "Previous Stream Entry couldn't be determined since the list of StreamContent entries is empty.");
                return null;
            }
        }

        if (index - indexOffset <= streamContentList.size() - zeroIndexedArrayAdjustment) {
            return streamContentList.get(index - indexOffset);
        } else {
            Log.d(TAG, "Previous Stream Entry couldn't be determined since determined index is outside of entry list.");
            return null;
        }
    }

    /**
     * @param streamList all stream entries currently loaded
     * @return index of first {@link Article} entry from all stream entries
     */
    public static int determineFirstArticlePosition(List<? extends StreamContent> streamList) {
        for (int i = 0; i < streamList.size(); i++) {
            if (streamList.get(i) instanceof Article) {
                return i;
            }
        }

        // Also returned for an empty list.
        return UNDETERMINED_ARTICLE_POSITION;
    }
}
