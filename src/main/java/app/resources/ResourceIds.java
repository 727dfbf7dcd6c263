/*
 * Holds fixed integer arrays together with int fields that name positions inside them, so other
 * code can read an entry as an array indexed by a named field instead of by a bare number. Nothing
 * here computes or calls anything; all state is static fields that get their values when the class
 * is initialized, and every reader shares the same array objects. Because the fields are public,
 * static and not final, an assignment to a field or to an array element anywhere changes what
 * every later reader sees. Each index field belongs to the array whose number it repeats, and its
 * value equals the number after "Index" in its name. Every index field here holds a value below
 * its array's length, and the entries of each array run in ascending order.
 */
package app.resources;

/**
 * Styleable attribute arrays, each followed by the indices of its entries.
 */
public final class ResourceIds {

    /**
     * Nine entries, so the valid positions are 0 through 8, and each field below names one of
     * them. Reading styleable1[styleable1Index3] yields 2130969046, the fourth entry, and
     * styleable1Index8 reaches the last one, 2130969783.
     */
    public static int[] styleable1 = {16842964, 16843919, 16844096, 2130969046, 2130969078, 2130969385, 2130969386,
            2130969387, 2130969783};
    /**
     * Has no initializer, so Java gives this static int its default of 0, which makes it name the
     * first entry, 16842964. The same holds for every other Index0 field in this class, each of
     * which reads the first entry of its own array.
     */
    public static int styleable1Index0;
    public static int styleable1Index1 = 1;
    public static int styleable1Index2 = 2;
    public static int styleable1Index3 = 3;
    public static int styleable1Index4 = 4;
    public static int styleable1Index5 = 5;
    public static int styleable1Index6 = 6;
    public static int styleable1Index7 = 7;
    /**
     * This is the highest valid position for this array. Using 9 or more as an index would throw
     * ArrayIndexOutOfBoundsException, since the array's length is 9.
     */
    public static int styleable1Index8 = 8;

    /**
     * Four entries with no named positions, so only indices 0 to 3 are valid for it.
     */
    public static int[] styleable2 = {2130969774, 2130969775, 2130969779, 2130969780};

    /**
     * Three entries, each read through one of the three fields below; styleable3Index2 picks the
     * last one, 2130969383.
     */
    public static int[] styleable3 = {2130969381, 2130969382, 2130969383};
    public static int styleable3Index0;
    public static int styleable3Index1 = 1;
    public static int styleable3Index2 = 2;

    /**
     * 28 entries with no named positions. Any code that indexes it by number depends on where each
     * value sits, so changing the order changes what such reads return.
     */
    public static int[] styleable4 = {2130968646, 2130968658, 2130968668, 2130968669, 2130968670, 2130968671,
            2130968672, 2130968673, 2130968675, 2130968676, 2130968677, 2130968678, 2130968679, 2130968680, 2130968681,
            2130968682, 2130968683, 2130968684, 2130968685, 2130969224, 2130969225, 2130969308, 2130969495, 2130969499,
            2130969584, 2130969587, 2130970038, 2130970039};

    public static int[] styleable5 = {16843065, 2130969209, 2130969248, 2130969251, 2130969256, 2130969510, 2130969723,
            2130969725, 2130969999, 2130970002, 2130970019, 2130970048, 2130970054, 2130970056, 2130970057, 2130970058};

    public static int[] styleable6 = {2130968624, 2130968666, 2130969046, 2130969112, 2130969113, 2130969114,
            2130969115, 2130969116, 2130969117, 2130969118, 2130969213, 2130969505, 2130969576, 2130969599, 2130969601,
            2130969602, 2130969667};

    public static int[] styleable7 = {16843072, 2130968912, 2130969271, 2130969699, 2130969710};

    /**
     * 25 entries, positions 0 through 24. The first five match styleable60 entry for entry, so
     * styleable8Index3 and styleable60Index3 both read 2130968666. From position 5 on the two
     * arrays differ: 2130968696 here and 2130968957 there.
     */
    public static int[] styleable8 = {16843039, 16843040, 16843840, 2130968666, 2130968695, 2130968696, 2130968697,
            2130968698, 2130968699, 2130968700, 2130968702, 2130968703, 2130968704, 2130968705, 2130969184, 2130969433,
            2130969434, 2130969435, 2130969599, 2130969601, 2130969602, 2130969606, 2130969699, 2130969710, 2130969722};
    public static int styleable8Index0;
    public static int styleable8Index1 = 1;
    public static int styleable8Index2 = 2;
    public static int styleable8Index3 = 3;
    public static int styleable8Index4 = 4;
    public static int styleable8Index5 = 5;
    public static int styleable8Index6 = 6;
    public static int styleable8Index7 = 7;
    public static int styleable8Index8 = 8;
    public static int styleable8Index9 = 9;
    public static int styleable8Index10 = 10;
    public static int styleable8Index11 = 11;
    public static int styleable8Index12 = 12;
    public static int styleable8Index13 = 13;
    public static int styleable8Index14 = 14;
    public static int styleable8Index15 = 15;
    public static int styleable8Index16 = 16;
    public static int styleable8Index17 = 17;
    public static int styleable8Index18 = 18;
    public static int styleable8Index19 = 19;
    public static int styleable8Index20 = 20;
    public static int styleable8Index21 = 21;
    public static int styleable8Index22 = 22;
    /**
     * Names the last entry, since styleable8[24] is 2130969722 and the array's length is 25.
     */
    public static int styleable8Index24 = 24;

    /**
     * Eleven entries, but only position 0 has a field, and it reads 2130968755.
     */
    public static int[] styleable9 = {2130968755, 2130968756, 2130968757, 2130968758, 2130968759, 2130968760,
            2130968761, 2130968762, 2130968763, 2130968764, 2130968765};
    public static int styleable9Index0;

    /**
     * 42 entries, positions 0 through 41. Inserting a value anywhere shifts every later entry one
     * place, so each index field past the insertion point would then read a different value. For
     * example, styleable10Index41 would stop reading 2130969933.
     */
    public static int[] styleable10 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237,
            2130968775, 2130968776, 2130968780, 2130968781, 2130968784, 2130968785, 2130968786, 2130968788, 2130968789,
            2130968790, 2130968791, 2130968792, 2130968793, 2130968794, 2130968799, 2130968800, 2130968801, 2130968803,
            2130968823, 2130968824, 2130968825, 2130968826, 2130968827, 2130968828, 2130968829, 2130969064, 2130969210,
            2130969228, 2130969233, 2130969671, 2130969699, 2130969710, 2130969728, 2130969918, 2130969933};
    public static int styleable10Index0;
    /**
     * Reads the second entry, so styleable10[styleable10Index1] is 16842901.
     */
    public static int styleable10Index1 = 1;
    public static int styleable10Index3 = 3;
    public static int styleable10Index4 = 4;
    public static int styleable10Index5 = 5;
    public static int styleable10Index6 = 6;
    public static int styleable10Index7 = 7;
    public static int styleable10Index8 = 8;
    public static int styleable10Index9 = 9;
    public static int styleable10Index10 = 10;
    public static int styleable10Index11 = 11;
    public static int styleable10Index12 = 12;
    public static int styleable10Index13 = 13;
    public static int styleable10Index14 = 14;
    public static int styleable10Index15 = 15;
    public static int styleable10Index16 = 16;
    public static int styleable10Index17 = 17;
    public static int styleable10Index18 = 18;
    public static int styleable10Index19 = 19;
    public static int styleable10Index20 = 20;
    public static int styleable10Index21 = 21;
    public static int styleable10Index22 = 22;
    public static int styleable10Index23 = 23;
    public static int styleable10Index24 = 24;
    public static int styleable10Index25 = 25;
    public static int styleable10Index26 = 26;
    public static int styleable10Index27 = 27;
    public static int styleable10Index28 = 28;
    public static int styleable10Index29 = 29;
    public static int styleable10Index30 = 30;
    public static int styleable10Index31 = 31;
    public static int styleable10Index32 = 32;
    public static int styleable10Index33 = 33;
    public static int styleable10Index34 = 34;
    public static int styleable10Index35 = 35;
    public static int styleable10Index36 = 36;
    public static int styleable10Index37 = 37;
    public static int styleable10Index39 = 39;
    public static int styleable10Index40 = 40;
    /**
     * The last valid position, one less than the array's length of 42.
     */
    public static int styleable10Index41 = 41;

    /**
     * Seven entries. A value's position belongs to its array: 2130969742 sits at position 6 here
     * but at position 7 in styleable33, so an index field of one array can't be reused for the
     * other.
     */
    public static int[] styleable11 = {2130968774, 2130968795, 2130968796, 2130968797, 2130969696, 2130969741,
            2130969742};

    public static int[] styleable12 = {2130969247, 2130969250, 2130969252, 2130969254, 2130969255};

    /**
     * Two entries, and the Index0 and Index1 fields below cover both of them.
     */
    public static int[] styleable13 = {2130968819, 2130968822};
    public static int styleable13Index0;
    public static int styleable13Index1 = 1;

    /**
     * styleable14Index1 reads 2130969467, the same value that styleable52Index0 reads from the
     * one-entry styleable52.
     */
    public static int[] styleable14 = {2130968820, 2130969467, 2130969697};
    public static int styleable14Index0;
    public static int styleable14Index1 = 1;
    public static int styleable14Index2 = 2;

    public static int[] styleable15 = {2130968835, 2130968836, 2130968837, 2130968838, 2130968839, 2130968840,
            2130968953, 2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096,
            2130969097, 2130969098, 2130969099, 2130969111, 2130969177, 2130969498, 2130969679, 2130969681, 2130969784,
            2130969795, 2130969797, 2130969968, 2130969970, 2130969971, 2130969978, 2130969979, 2130969982,
            2130969986};

    public static int[] styleable16 = {2130969319, 2130969320};

    public static int[] styleable17 = {2130968666, 2130969599, 2130969606};

    public static int[] styleable18 = {2130968834, 2130969046, 2130969101, 2130969102, 2130969210, 2130969728,
            2130969733};

    /**
     * styleable19Index0 reads 2130968693, which is also the only entry of styleable21.
     */
    public static int[] styleable19 = {2130968693, 2130968694};
    public static int styleable19Index0;
    public static int styleable19Index1 = 1;

    public static int[] styleable20 = {16842766, 2130968666, 2130968667, 2130968709, 2130969046, 2130969064,
            2130969119, 2130969120, 2130969210, 2130969226, 2130969497, 2130969642, 2130969671, 2130969699, 2130969710,
            2130969728, 2130970034};

    /**
     * With one entry, 0 is the only valid position, and styleable21Index0 reads 2130968693 through
     * it.
     */
    public static int[] styleable21 = {2130968693};
    public static int styleable21Index0;

    public static int[] styleable22 = {2130968666, 2130969431, 2130969433, 2130969434, 2130969435};

    public static int[] styleable23 = {2130969221, 2130969390};

    /**
     * Three entries, each named by a field below; styleable24Index1 reads 16843264.
     */
    public static int[] styleable24 = {16843017, 16843264, 2130969179};
    public static int styleable24Index0;
    public static int styleable24Index1 = 1;
    public static int styleable24Index2 = 2;

    public static int[] styleable25 = {2130969431, 2130969433, 2130969434, 2130969435, 2130969599, 2130969601,
            2130969602, 2130969604, 2130969606};

    public static int[] styleable26 = {2130969246, 2130969253, 2130970015, 2130970017, 2130970018};

    public static int[] styleable27 = {2130968920, 2130968921, 2130968936, 2130969251, 2130969255};

    public static int[] styleable28 = {2130968659, 2130968660, 2130968661, 2130968662, 2130968666};

    public static int[] styleable29 = {2130969436, 2130969437, 2130969438, 2130969439, 2130969440, 2130969441};

    /**
     * Seven entries, each named by a field below; styleable30Index6 reads the last one,
     * 2130969739.
     */
    public static int[] styleable30 = {16843296, 16843916, 2130969038, 2130969736, 2130969737, 2130969738,
            2130969739};
    public static int styleable30Index0;
    public static int styleable30Index1 = 1;
    public static int styleable30Index2 = 2;
    public static int styleable30Index3 = 3;
    public static int styleable30Index4 = 4;
    public static int styleable30Index5 = 5;
    public static int styleable30Index6 = 6;

    /**
     * 24 entries, positions 0 through 23; styleable31Index23 reads the last one, 2130969985.
     */
    public static int[] styleable31 = {16842964, 16843014, 16843191, 16843192, 16843193, 16843194, 16843237,
            2130968666, 2130968667, 2130968963, 2130969046, 2130969227, 2130969229, 2130969231, 2130969232, 2130969234,
            2130969235, 2130969595, 2130969671, 2130969699, 2130969710, 2130969786, 2130969787, 2130969985};
    public static int styleable31Index0;
    public static int styleable31Index1 = 1;
    public static int styleable31Index2 = 2;
    public static int styleable31Index3 = 3;
    public static int styleable31Index4 = 4;
    public static int styleable31Index5 = 5;
    public static int styleable31Index6 = 6;
    public static int styleable31Index7 = 7;
    public static int styleable31Index8 = 8;
    public static int styleable31Index9 = 9;
    public static int styleable31Index10 = 10;
    public static int styleable31Index11 = 11;
    public static int styleable31Index12 = 12;
    public static int styleable31Index13 = 13;
    public static int styleable31Index14 = 14;
    public static int styleable31Index15 = 15;
    public static int styleable31Index16 = 16;
    public static int styleable31Index17 = 17;
    public static int styleable31Index18 = 18;
    public static int styleable31Index19 = 19;
    public static int styleable31Index21 = 21;
    public static int styleable31Index22 = 22;
    public static int styleable31Index23 = 23;

    /**
     * styleable32 and styleable33 share their first two entries, so their Index0 and Index1 fields
     * read the same values in both, 16842766 and 16843027. Position 2 reads 2130968742 here but
     * 2130968773 in styleable33.
     */
    public static int[] styleable32 = {16842766, 16843027, 2130968742, 2130969258, 2130969699, 2130969710};
    public static int styleable32Index0;
    public static int styleable32Index1 = 1;
    public static int styleable32Index2 = 2;
    public static int styleable32Index3 = 3;
    public static int styleable32Index4 = 4;
    public static int styleable32Index5 = 5;

    public static int[] styleable33 = {16842766, 16843027, 2130968773, 2130969258, 2130969696, 2130969699, 2130969710,
            2130969742};
    /**
     * Eight entries; the fields below read positions 0, 2, 4 and 7, and the last of these is
     * 2130969742.
     */
    public static int styleable33Index0;
    public static int styleable33Index2 = 2;
    public static int styleable33Index4 = 4;
    public static int styleable33Index7 = 7;

    /**
     * Eleven entries; styleable34Index1 reads 2130968666, and styleable34Index10 reads the last
     * one, 2130970072.
     */
    public static int[] styleable34 = {16843277, 2130968666, 2130968994, 2130968995, 2130968996, 2130968997,
            2130969582, 2130969654, 2130970070, 2130970071, 2130970072};
    public static int styleable34Index1 = 1;
    public static int styleable34Index2 = 2;
    public static int styleable34Index3 = 3;
    public static int styleable34Index4 = 4;
    public static int styleable34Index5 = 5;
    public static int styleable34Index7 = 7;
    public static int styleable34Index8 = 8;
    public static int styleable34Index9 = 9;
    public static int styleable34Index10 = 10;

    /**
     * Ten entries, each named by a field below, running from 16843191 at position 0 to 2130969296
     * at position 9.
     */
    public static int[] styleable35 = {16843191, 16843192, 16843193, 16843194, 2130969268, 2130969282, 2130969283,
            2130969290, 2130969291, 2130969296};
    public static int styleable35Index0;
    public static int styleable35Index1 = 1;
    public static int styleable35Index2 = 2;
    public static int styleable35Index3 = 3;
    public static int styleable35Index4 = 4;
    public static int styleable35Index5 = 5;
    public static int styleable35Index6 = 6;
    public static int styleable35Index7 = 7;
    public static int styleable35Index8 = 8;
    public static int styleable35Index9 = 9;

    /**
     * 13 entries; the named positions go up to 12, which reads the last entry, 2130969787.
     */
    public static int[] styleable36 = {16843237, 2130968750, 2130968775, 2130968777, 2130968778, 2130968779,
            2130968780, 2130969671, 2130969699, 2130969710, 2130969776, 2130969786, 2130969787};
    public static int styleable36Index0;
    public static int styleable36Index1 = 1;
    public static int styleable36Index2 = 2;
    public static int styleable36Index3 = 3;
    public static int styleable36Index4 = 4;
    public static int styleable36Index5 = 5;
    public static int styleable36Index6 = 6;
    public static int styleable36Index7 = 7;
    public static int styleable36Index11 = 11;
    public static int styleable36Index12 = 12;

    /**
     * Eleven entries. Positions 5 and 10 hold 2130968745 and 2130970036, the two values that make
     * up styleable40, where they sit at positions 0 and 1 instead.
     */
    public static int[] styleable37 = {16843015, 2130968734, 2130968736, 2130968738, 2130968739, 2130968745,
            2130968766, 2130968782, 2130969066, 2130969073, 2130970036};
    public static int styleable37Index0;
    public static int styleable37Index1 = 1;
    public static int styleable37Index2 = 2;
    public static int styleable37Index3 = 3;
    public static int styleable37Index4 = 4;
    public static int styleable37Index6 = 6;
    public static int styleable37Index7 = 7;
    public static int styleable37Index8 = 8;
    public static int styleable37Index9 = 9;
    public static int styleable37Index10 = 10;

    /**
     * Two entries with no named positions, so only 0 and 1 are valid indices.
     */
    public static int[] styleable38 = {2130969777, 2130969778};

    public static int[] styleable39 = {2130969013, 2130969015, 2130969016, 2130969018, 2130969310};
    public static int styleable39Index0;
    public static int styleable39Index1 = 1;
    public static int styleable39Index2 = 2;
    public static int styleable39Index3 = 3;

    /**
     * styleable40Index1 reads 2130970036, which styleable65 also holds as its only entry.
     */
    public static int[] styleable40 = {2130968745, 2130970036};
    public static int styleable40Index0;
    public static int styleable40Index1 = 1;

    /**
     * Holds the pair 2130969699 and 2130969710 at positions 0 and 1. The same pair recurs in many
     * arrays here at other positions, such as 63 and 64 in styleable69.
     */
    public static int[] styleable41 = {2130969699, 2130969710};
    public static int styleable41Index0;
    public static int styleable41Index1 = 1;

    /**
     * Two entries, both named by the fields below; styleable42Index1 reads 2130969785.
     */
    public static int[] styleable42 = {2130968991, 2130969785};
    public static int styleable42Index0;
    public static int styleable42Index1 = 1;

    public static int[] styleable43 = {2130969943, 2130969944, 2130969945, 2130969946, 2130970004, 2130970005,
            2130970006};

    /**
     * Five entries. 16844159 and 2130969389 sit at positions 2 and 4 here but at 1 and 2 in
     * styleable45, so styleable44Index2 and styleable45Index1 read the same value through
     * different numbers.
     */
    public static int[] styleable44 = {16843958, 16844144, 16844159, 2130969175, 2130969389};
    public static int styleable44Index0;
    public static int styleable44Index1 = 1;
    public static int styleable44Index2 = 2;
    public static int styleable44Index3 = 3;
    public static int styleable44Index4 = 4;

    /**
     * Three entries, positions 0 through 2. Position 0 holds 16842804, which is also the first
     * entry of styleable10, styleable56, styleable57, styleable70 and styleable71.
     */
    public static int[] styleable45 = {16842804, 16844159, 2130969389};
    public static int styleable45Index0;
    public static int styleable45Index1 = 1;
    public static int styleable45Index2 = 2;

    public static int[] styleable46 = {2130968666, 2130968821, 2130969299};

    /**
     * Five entries, each named by a field below; styleable47Index4 reads 2130969969.
     */
    public static int[] styleable47 = {2130969409, 2130969411, 2130969576, 2130969796, 2130969969};
    public static int styleable47Index0;
    public static int styleable47Index1 = 1;
    public static int styleable47Index2 = 2;
    public static int styleable47Index3 = 3;
    public static int styleable47Index4 = 4;

    /**
     * Twelve entries with no named positions, so valid indices run from 0 to 11.
     */
    public static int[] styleable48 = {16843093, 16843097, 16843173, 2130969079, 2130969080, 2130969081, 2130969082,
            2130969083, 2130969086, 2130969100, 2130969432, 2130969699};

    public static int[] styleable49 = {2130968619, 2130968666, 2130969046, 2130969222, 2130969223, 2130969230,
            2130969266, 2130969267, 2130969269, 2130969272, 2130969274, 2130969275, 2130969279, 2130969280, 2130969281,
            2130969293, 2130969294, 2130969295, 2130969296, 2130969303, 2130969304, 2130969307, 2130969502,
            2130969504};

    public static int[] styleable50 = {2130968833, 2130968945, 2130969078, 2130969085, 2130969087, 2130969088,
            2130969202, 2130969203, 2130969277, 2130969289, 2130969506, 2130969599, 2130969604, 2130969606, 2130969682,
            2130969699, 2130969710, 2130969793};

    public static int[] styleable51 = {16842931, 16842964, 16842973, 16843039, 2130968712, 2130969015, 2130969016,
            2130969036, 2130969046, 2130969061, 2130969202, 2130969267, 2130969270, 2130969273, 2130969274, 2130969275,
            2130969276, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288,
            2130969292, 2130969294, 2130969296, 2130969297, 2130969504, 2130969699, 2130969710, 2130969770, 2130969789,
            2130969790, 2130969791, 2130969792, 2130969994};

    /**
     * One entry, so styleable52Index0 names the only valid position.
     */
    public static int[] styleable52 = {2130969467};
    public static int styleable52Index0;

    public static int[] styleable53 = {2130969511, 2130970037};

    public static int[] styleable54 = {2130969259};

    /**
     * One entry, read only through styleable55Index0 at position 0.
     */
    public static int[] styleable55 = {2130968701};
    public static int styleable55Index0;

    /**
     * 17 entries with no named positions; valid indices run from 0 to 16.
     */
    public static int[] styleable56 = {16842804, 16843039, 16843087, 16843088, 2130968666, 2130968999, 2130969002,
            2130969046, 2130969178, 2130969211, 2130969385, 2130969386, 2130969576, 2130969786, 2130969787, 2130969915,
            2130969967};

    /**
     * 29 entries with no named positions; valid indices run from 0 to 28.
     */
    public static int[] styleable57 = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364,
            2130968635, 2130968636, 2130968649, 2130968656, 2130968666, 2130968823, 2130968911, 2130969001, 2130969186,
            2130969202, 2130969211, 2130969236, 2130969312, 2130969650, 2130969651, 2130969686, 2130969687, 2130969688,
            2130969794, 2130969804, 2130970035, 2130970046};

    /**
     * Ten entries named 0 through 9; styleable58Index9 reads the last one, 2130968968.
     */
    public static int[] styleable58 = {2130968958, 2130968959, 2130968960, 2130968961, 2130968962, 2130968964,
            2130968965, 2130968966, 2130968967, 2130968968};
    public static int styleable58Index0;
    public static int styleable58Index1 = 1;
    public static int styleable58Index2 = 2;
    public static int styleable58Index3 = 3;
    public static int styleable58Index4 = 4;
    public static int styleable58Index5 = 5;
    public static int styleable58Index6 = 6;
    public static int styleable58Index7 = 7;
    public static int styleable58Index8 = 8;
    public static int styleable58Index9 = 9;

    /**
     * Eleven entries with no named positions; its last two, 2130969786 and 2130969787, also close
     * styleable36.
     */
    public static int[] styleable59 = {2130968946, 2130968947, 2130968948, 2130968949, 2130968950, 2130968951,
            2130968952, 2130969699, 2130969710, 2130969786, 2130969787};

    /**
     * Eight entries; the fields below name positions 2 through 6, and styleable60Index6 reads
     * 2130969699.
     */
    public static int[] styleable60 = {16843039, 16843040, 16843840, 2130968666, 2130968695, 2130968957, 2130969699,
            2130969710};
    public static int styleable60Index2 = 2;
    public static int styleable60Index3 = 3;
    public static int styleable60Index4 = 4;
    public static int styleable60Index5 = 5;
    public static int styleable60Index6 = 6;

    /**
     * 41 entries with no named positions, so valid indices run from 0 to 40.
     */
    public static int[] styleable61 = {16842766, 16842788, 16842948, 16843078, 16843486, 16843487, 2130968767,
            2130969200, 2130969201, 2130969302, 2130969305, 2130969512, 2130969940, 2130969941, 2130969942, 2130969947,
            2130969948, 2130969949, 2130969953, 2130969954, 2130969955, 2130969956, 2130969957, 2130969961, 2130969962,
            2130969963, 2130969964, 2130969999, 2130970000, 2130970001, 2130970003, 2130970007, 2130970008, 2130970009,
            2130970010, 2130970011, 2130970012, 2130970013, 2130970014, 2130970016, 2130970018};

    public static int[] styleable62 = {2130969745, 2130969746, 2130969747};

    /**
     * Ten entries named 0 through 9. styleable63Index6 reads 2130969046, a value that sits at
     * position 3 in styleable1.
     */
    public static int[] styleable63 = {16843039, 2130968617, 2130968638, 2130968663, 2130968666, 2130968667,
            2130969046, 2130969493, 2130969699, 2130969710};
    public static int styleable63Index0;
    public static int styleable63Index1 = 1;
    public static int styleable63Index2 = 2;
    public static int styleable63Index3 = 3;
    public static int styleable63Index4 = 4;
    public static int styleable63Index5 = 5;
    public static int styleable63Index6 = 6;
    public static int styleable63Index7 = 7;
    public static int styleable63Index8 = 8;
    public static int styleable63Index9 = 9;

    /**
     * One entry, read through styleable64Index0 at position 0.
     */
    public static int[] styleable64 = {2130970059};
    public static int styleable64Index0;

    /**
     * One entry with no named field, so 0 is its only valid index.
     */
    public static int[] styleable65 = {2130970036};

    /**
     * Three entries with no named positions; valid indices are 0, 1 and 2.
     */
    public static int[] styleable66 = {16842754, 16842994, 16843087};

    /**
     * 27 entries with no named positions, so valid indices run from 0 to 26.
     */
    public static int[] styleable67 = {2130969823, 2130969824, 2130969825, 2130969826, 2130969827, 2130969828,
            2130969829, 2130969830, 2130969831, 2130969832, 2130969833, 2130969834, 2130969835, 2130969836, 2130969837,
            2130969838, 2130969839, 2130969840, 2130969841, 2130969842, 2130969843, 2130969844, 2130969846, 2130969847,
            2130969849, 2130969850, 2130969851};

    /**
     * One entry, read through styleable68Index0.
     */
    public static int[] styleable68 = {2130969923};
    public static int styleable68Index0;

    /**
     * 75 entries, positions 0 through 74, making it the longest array in this class. Its index
     * fields are the bulk of the class, and each one depends on every earlier entry keeping its
     * place.
     */
    public static int[] styleable69 = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098,
            2130968717, 2130968718, 2130968719, 2130968720, 2130968721, 2130968722, 2130968723, 2130968724, 2130968725,
            2130968726, 2130968727, 2130968969, 2130968970, 2130968971, 2130968972, 2130968973, 2130968974, 2130968978,
            2130968979, 2130969053, 2130969054, 2130969055, 2130969056, 2130969057, 2130969058, 2130969059, 2130969060,
            2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969074, 2130969075, 2130969084,
            2130969205, 2130969206, 2130969207, 2130969208, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218,
            2130969610, 2130969611, 2130969612, 2130969613, 2130969614, 2130969625, 2130969626, 2130969627, 2130969638,
            2130969639, 2130969640, 2130969699, 2130969710, 2130969763, 2130969764, 2130969765, 2130969766, 2130969767,
            2130969768, 2130969769, 2130969801, 2130969802, 2130969803};
    public static int styleable69Index0;
    public static int styleable69Index1 = 1;
    public static int styleable69Index2 = 2;
    public static int styleable69Index3 = 3;
    public static int styleable69Index4 = 4;
    public static int styleable69Index5 = 5;
    public static int styleable69Index6 = 6;
    public static int styleable69Index7 = 7;
    public static int styleable69Index8 = 8;
    public static int styleable69Index9 = 9;
    public static int styleable69Index10 = 10;
    public static int styleable69Index11 = 11;
    public static int styleable69Index12 = 12;
    public static int styleable69Index13 = 13;
    public static int styleable69Index14 = 14;
    public static int styleable69Index15 = 15;
    public static int styleable69Index16 = 16;
    public static int styleable69Index17 = 17;
    public static int styleable69Index18 = 18;
    public static int styleable69Index19 = 19;
    public static int styleable69Index20 = 20;
    public static int styleable69Index21 = 21;
    public static int styleable69Index22 = 22;
    public static int styleable69Index23 = 23;
    public static int styleable69Index24 = 24;
    public static int styleable69Index25 = 25;
    public static int styleable69Index26 = 26;
    public static int styleable69Index27 = 27;
    public static int styleable69Index28 = 28;
    public static int styleable69Index29 = 29;
    public static int styleable69Index30 = 30;
    public static int styleable69Index31 = 31;
    public static int styleable69Index32 = 32;
    public static int styleable69Index33 = 33;
    public static int styleable69Index34 = 34;
    public static int styleable69Index35 = 35;
    public static int styleable69Index36 = 36;
    public static int styleable69Index37 = 37;
    public static int styleable69Index38 = 38;
    public static int styleable69Index39 = 39;
    public static int styleable69Index40 = 40;
    public static int styleable69Index41 = 41;
    public static int styleable69Index42 = 42;
    public static int styleable69Index43 = 43;
    public static int styleable69Index44 = 44;
    public static int styleable69Index45 = 45;
    public static int styleable69Index46 = 46;
    public static int styleable69Index47 = 47;
    public static int styleable69Index48 = 48;
    public static int styleable69Index49 = 49;
    public static int styleable69Index50 = 50;
    public static int styleable69Index51 = 51;
    public static int styleable69Index52 = 52;
    public static int styleable69Index53 = 53;
    public static int styleable69Index54 = 54;
    public static int styleable69Index55 = 55;
    public static int styleable69Index56 = 56;
    public static int styleable69Index57 = 57;
    public static int styleable69Index58 = 58;
    public static int styleable69Index59 = 59;
    public static int styleable69Index60 = 60;
    public static int styleable69Index61 = 61;
    public static int styleable69Index62 = 62;
    /**
     * styleable69Index65 reads 2130969763, the entry that follows the 2130969699 and 2130969710
     * pair at positions 63 and 64.
     */
    public static int styleable69Index65 = 65;
    public static int styleable69Index66 = 66;
    public static int styleable69Index67 = 67;
    public static int styleable69Index68 = 68;
    public static int styleable69Index69 = 69;
    public static int styleable69Index70 = 70;
    public static int styleable69Index71 = 71;
    public static int styleable69Index72 = 72;
    public static int styleable69Index73 = 73;
    /**
     * Reads the last entry, 2130969803, since 74 is the array's length of 75 minus one.
     */
    public static int styleable69Index74 = 74;

    /**
     * Three entries named 0 through 2; styleable70Index2 reads 2130969063.
     */
    public static int[] styleable70 = {16842804, 2130969062, 2130969063};
    public static int styleable70Index0;
    public static int styleable70Index1 = 1;
    public static int styleable70Index2 = 2;

    /**
     * Nine entries with no named positions, so valid indices run from 0 to 8. It shares 16842804,
     * 16842904 and 16843087 with styleable10, but at different positions.
     */
    public static int[] styleable71 = {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087,
            2130968666, 2130969727};
}
