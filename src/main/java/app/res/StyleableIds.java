/*
 * Groups integer constants and integer arrays as public static fields with no methods, so other
 * code reads them directly by name. None of the fields is final, so the scalar values and the
 * array references can be reassigned at run time, and array elements can be overwritten in place.
 * Each array lists its values in strictly ascending numeric order with no repeats, and several
 * arrays share values.
 */
package app.res;

public final class StyleableIds {
    /**
     * Has no initializer, so it takes the Java default of 0, completing the run 0 to 4 with the
     * four fields below.
     */
    public static int stateZero;
    public static int stateOne = 0x00000001;
    public static int stateTwo = 0x00000002;
    public static int stateThree = 0x00000003;
    public static int stateFour = 0x00000004;

    /**
     * Holds 29 values, the longest list here except attrSetZ and attrSetW.
     */
    public static int[] attrSetA = { 0x7f030051, 0x7f030058,
        0x7f030059, 0x7f03016b,
        0x7f03016c, 0x7f03016d,
        0x7f03016e, 0x7f03016f,
        0x7f030170, 0x7f03019b,
        0x7f0301b3, 0x7f0301b4,
        0x7f0301d6, 0x7f030274,
        0x7f03027c, 0x7f030283,
        0x7f030284, 0x7f03028b,
        0x7f0302a1, 0x7f0302be,
        0x7f030340, 0x7f0303e9,
        0x7f030424, 0x7f03042b,
        0x7f03042c, 0x7f0304c3,
        0x7f0304c8, 0x7f030570,
        0x7f03057f };
    /**
     * Holds one value, the same one that opens attrSetI.
     */
    public static int[] attrSetB = { 0x010100b3 };
    public static int[] attrSetC = { 0x0101013f };
    /**
     * Empty array: its length is 0, so any loop over it runs no iterations and any index into it
     * throws ArrayIndexOutOfBoundsException.
     */
    public static int[] attrSetD = { };
    /**
     * Holds six values; all except 0x7f0300fe also appear in attrSetA.
     */
    public static int[] attrSetE = { 0x7f030051, 0x7f030058,
        0x7f0300fe, 0x7f030274,
        0x7f0304c8, 0x7f03057f };
    public static int[] attrSetF = { 0x7f0301f5, 0x7f0302a9 };
    public static int[] attrSetG = { 0x7f030043, 0x7f030044,
        0x7f03006f, 0x7f03010e,
        0x7f0301c6, 0x7f03025f,
        0x7f030495, 0x7f030553 };
    public static int[] attrSetH = { 0x010100af, 0x010100c4,
        0x01010126, 0x01010127,
        0x01010128, 0x7f0301b4,
        0x7f0301b9, 0x7f03039f,
        0x7f03047e };
    public static int[] attrSetI = { 0x010100b3, 0x010100f4,
        0x010100f5, 0x01010181 };
    public static int[] attrSetJ = { 0x010102ac, 0x010102ad };
    public static int[] attrSetK = { 0x0101000e, 0x010100d0,
        0x01010194, 0x010101de,
        0x010101df, 0x010101e0 };
    /**
     * Lists 23 values, 13 beginning with 0x0101 followed by 10 beginning with 0x7f03, so the
     * ascending order holds across the split.
     */
    public static int[] attrSetL = { 0x01010002, 0x0101000e,
        0x010100d0, 0x01010106,
        0x01010194, 0x010101de,
        0x010101df, 0x010101e1,
        0x010101e2, 0x010101e3,
        0x010101e4, 0x010101e5,
        0x0101026f, 0x7f030014,
        0x7f030028, 0x7f03002a,
        0x7f030037, 0x7f03016a,
        0x7f030292, 0x7f030293,
        0x7f0303f1, 0x7f03047c,
        0x7f030589 };
    public static int[] attrSetM = { 0x010100ae, 0x0101012c,
        0x0101012d, 0x0101012e,
        0x0101012f, 0x01010130,
        0x01010131, 0x7f030429,
        0x7f0304bc };
    public static int[] attrSetN = { 0x01010176, 0x010102c9,
        0x7f0303fc };
    public static int[] attrSetO = { 0x7f0304ad };
    public static int[] attrSetP = { 0x7f03006e, 0x7f030070,
        0x7f030071, 0x7f0300e5,
        0x7f030226, 0x7f03042d,
        0x7f030445, 0x7f030446,
        0x7f030496 };
    public static int[] attrSetQ = { 0x7f03025e, 0x7f030417,
        0x7f030418, 0x7f030448,
        0x7f030580 };
    public static int[] attrSetW = { 0x01010034, 0x010100da,
        0x0101011f, 0x0101014f,
        0x01010150, 0x01010220,
        0x01010264, 0x7f03003b,
        0x7f03003c, 0x7f030049,
        0x7f030050, 0x7f03005a,
        0x7f0300f7, 0x7f03014f,
        0x7f0301a9, 0x7f030262,
        0x7f030272, 0x7f03027b,
        0x7f030294, 0x7f0302e0,
        0x7f030432, 0x7f030433,
        0x7f030456, 0x7f030457,
        0x7f030458, 0x7f0304c2,
        0x7f0304cc, 0x7f0305b3,
        0x7f0305be };
    public static int[] attrSetX = { 0x010100b2, 0x01010176,
        0x0101017b, 0x01010262,
        0x7f030424 };
    public static int[] attrSetY = { 0x01010124, 0x01010125,
        0x01010142, 0x7f030482,
        0x7f030499, 0x7f0304db,
        0x7f0304dc, 0x7f0304de,
        0x7f03055e, 0x7f03055f,
        0x7f030560, 0x7f03058e,
        0x7f0305a4, 0x7f0305a5 };
    /**
     * Repeats the run 0x7f03016b to 0x7f030170 from attrSetA, along with other shared values such
     * as 0x7f030424 and 0x7f0304c3.
     */
    public static int[] attrSetZ = { 0x010100af, 0x01010140,
        0x7f03009f, 0x7f0300ff,
        0x7f030100, 0x7f03016b,
        0x7f03016c, 0x7f03016d,
        0x7f03016e, 0x7f03016f,
        0x7f030170, 0x7f030340,
        0x7f030342, 0x7f030396,
        0x7f0303a0, 0x7f0303e6,
        0x7f0303e7, 0x7f030424,
        0x7f0304c3, 0x7f0304c6,
        0x7f0304c7, 0x7f030570,
        0x7f030574, 0x7f030575,
        0x7f030576, 0x7f030577,
        0x7f030578, 0x7f030579,
        0x7f03057c, 0x7f03057d };
    /**
     * Shares 0x010100da with attrSetW.
     */
    public static int[] attrSetUpper = { 0x01010000, 0x010100da,
        0x7f030400, 0x7f030403,
        0x7f030552 };
    /**
     * Its first value, 0x010100d0, also appears in attrSetK and attrSetL.
     */
    public static int[] attrSetBeta = { 0x010100d0, 0x010100f2,
        0x010100f3 };

}
