/*
 * Supplies one grade's level list and picture list on request. answerIndex and imageIDIndex each
 * replace a public array for the grade given; callers then index answer by level and split an
 * entry on '-' to get its four fields. The static counts must agree with the tables: twenty
 * entries a grade, and two grades handled by the switches. A grade outside the switches leaves the
 * arrays as they were, which is null on a fresh object.
 */
package wkhw.guess.siyecao;

/**
 * Level table of the game: each grade has guanCout levels, each written as style-asset-pool-answer,
 * and 30 pictures that picture levels pick from at random.
 */
public class GameData {
	/**
	 * Levels per grade; each answer array holds exactly this many entries, indexed 0 to 19.
	 */
	public static int guanCout = 20;
	/**
	 * Grades in the game; both index methods handle grades 0 and 1 only.
	 */
	public static int greadCout = 2;
	public String[] answer = null;
	public int[] imageID = null;

	/**
	 * Style "g" names a song clip to play beside a picture; style "c" names a riddle text. The pool
	 * always holds 18 characters, the answer's among them.
	 */
	public void answerIndex(int gread) {
		// Fields are split on '-', so no asset name, pool or answer may contain one. For example,
		// the first grade-0 entry splits into "g", "s0_00.mp3", its pool and "晴天的约定", and each of
		// those five characters is in the pool. The two digits at the end of each asset name match
		// the entry's index in the array.
		switch (gread) {
			case 0:
				answer = new String[]{
					"g-s0_00.mp3-白北来地高定月晴心星后约绿多下的天风-晴天的约定",
					"c-m0_01.txt-低草南夏月四来风日叶黑心花后开关高西-四叶草",
					"g-s0_02.mp3-短星云土湖下白来小红空南西蓝金夏地关-星空下",
					"g-s0_03.mp3-来大金火年天光湖去追风红北关河下少小-追风少年",
					"g-s0_04.mp3-日火夏天春光石金西草低多下星花云微冬-夏日微光",
					"g-s0_05.mp3-云东飞秋草紫地春星纸红山青蓝机右关高-纸飞机",
					"g-s0_06.mp3-去雪黑山心春短月的天人关边海云大风草-海边的风",
					"g-s0_07.mp3-大亮左右风西心黄人土石信绿青笺月冬上-月亮信笺",
					"g-s0_08.mp3-光小夏下梦黑木想北高火紫小明春雨后蓝-小小梦想",
					"g-s0_09.mp3-北虹地彩左春雨去土蓝山明黄人火小桥雪-彩虹桥",
					"g-s0_10.mp3-地石土黄高风行水草朵星云旅来田左花黑-云朵旅行",
					"g-s0_11.mp3-前西歌田上火夏秋短石萤高月之关东花大-萤火之歌",
					"g-s0_12.mp3-绿水秋黑天开汽右火橘心河紫红土子前北-橘子汽水",
					"g-s0_13.mp3-左关紫上秋来草田雪开黑冬天前红后信东-秋天来信",
					"g-s0_14.mp3-秋草火右河风飞雪木花人云舞蓝东低黄下-雪花飞舞",
					"g-s0_15.mp3-冬膀心上梦地秋去春人多天下翅火东北的-梦的翅膀",
					"g-s0_16.mp3-蓝土冬秋地家红金春的光低天水青回来路-回家的路",
					"g-s0_17.mp3-黑光星南上木云紫雪球长冬东河大安下晚-晚安星球",
					"g-s0_18.mp3-光绿河上前南花江少白雪湖甜圈雨甜春北-甜甜圈",
					"g-s0_19.mp3-小长北冬云河山西后日秋十之东约风年短-十年之约"};
				break;
			case 1:
				answer = new String[]{
					"g-s1_00.mp3-水里春风北黄黑火星地东草日去低路十红-春风十里路",
					"c-m1_01.txt-青来江河金木水湖星花筝下关紫火风田前-风筝",
					"g-s1_02.mp3-色短山左秋绿蓝金上黄前下洋星地天石海-蓝色海洋",
					"g-s1_03.mp3-去明的微来草南山天北开你河左田秋花笑-微笑的你",
					"g-s1_04.mp3-水东向短南西下少日石春白地红右左人葵-向日葵",
					"g-s1_05.mp3-少气高多长草西右南山北球色海大心湖白-白色气球",
					"g-s1_06.mp3-雨火星月人长明夜紫河流秋草东南绿青蓝-流星雨夜",
					"g-s1_07.mp3-青风低大北关一南长起东花秋蓝海下上月-一起长大",
					"g-s1_08.mp3-后白云光夏地蓝黑北时车低雨长紫木花列-时光列车",
					"g-s1_09.mp3-公小开下海北月雪光英蒲石右绿花地上冬-蒲公英",
					"g-s1_10.mp3-金木下短长紫气少夏青草人勇火红徽春章-勇气徽章",
					"g-s1_11.mp3-北木地蓝草秋高天后青光山心右开去东春-青草地",
					"g-s1_12.mp3-高湖田北秋蓝之小河约光低右地黄星春日-星光之约",
					"g-s1_13.mp3-海去青光人绿高云月黄东以右放后学春木-放学以后",
					"g-s1_14.mp3-下南黑田短木明多日云小星北转旋马雨湖-旋转木马",
					"g-s1_15.mp3-后蓝明紫右的短北歌湖石水低风雪中青多-风中的歌",
					"g-s1_16.mp3-石南冬西少年天之木去秋湖田水山明歌江-少年之歌",
					"g-s1_17.mp3-开明天少前黑低大春冬红右雨花白那人蓝-花开那天",
					"g-s1_18.mp3-我灯远右长方海去春云等花短黑在江塔高-远方灯塔在等我",
					"g-s1_19.mp3-天西的绿雨关下友秋东少春蓝永上远夏朋-永远的朋友"};
				break;
		}
	}

	/**
	 * Each call builds a new array of the grade's thirty drawable ids; its length does not follow
	 * guanCout.
	 */
	public void imageIDIndex(int gread) {
		switch (gread) {
			case 0:
				imageID = new int[]{
					R.drawable.p0_01,
					R.drawable.p0_02,
					R.drawable.p0_03,
					R.drawable.p0_04,
					R.drawable.p0_05,
					R.drawable.p0_06,
					R.drawable.p0_07,
					R.drawable.p0_08,
					R.drawable.p0_09,
					R.drawable.p0_10,
					R.drawable.p0_11,
					R.drawable.p0_12,
					R.drawable.p0_13,
					R.drawable.p0_14,
					R.drawable.p0_15,
					R.drawable.p0_16,
					R.drawable.p0_17,
					R.drawable.p0_18,
					R.drawable.p0_19,
					R.drawable.p0_20,
					R.drawable.p0_21,
					R.drawable.p0_22,
					R.drawable.p0_23,
					R.drawable.p0_24,
					R.drawable.p0_25,
					R.drawable.p0_26,
					R.drawable.p0_27,
					R.drawable.p0_28,
					R.drawable.p0_29,
					R.drawable.p0_30};
				break;
			case 1:
				imageID = new int[]{
					R.drawable.p1_01,
					R.drawable.p1_02,
					R.drawable.p1_03,
					R.drawable.p1_04,
					R.drawable.p1_05,
					R.drawable.p1_06,
					R.drawable.p1_07,
					R.drawable.p1_08,
					R.drawable.p1_09,
					R.drawable.p1_10,
					R.drawable.p1_11,
					R.drawable.p1_12,
					R.drawable.p1_13,
					R.drawable.p1_14,
					R.drawable.p1_15,
					R.drawable.p1_16,
					R.drawable.p1_17,
					R.drawable.p1_18,
					R.drawable.p1_19,
					R.drawable.p1_20,
					R.drawable.p1_21,
					R.drawable.p1_22,
					R.drawable.p1_23,
					R.drawable.p1_24,
					R.drawable.p1_25,
					R.drawable.p1_26,
					R.drawable.p1_27,
					R.drawable.p1_28,
					R.drawable.p1_29,
					R.drawable.p1_30};
				break;
		}
	}
}
