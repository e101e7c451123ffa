package wkhw.guess.siyecao;

/**
 * Holds the tile images of the grade screen. Call design before reading imageIds, which stays null
 * until then.
 */
public class GreadData{
	/**
	 * After design this has one entry a grade: the open grades numbered, the later ones
	 * gread_suo.
	 */
	public int[] imageIds = null;

	/**
	 * An index other than 0 or 1 leaves imageIds unchanged. With index 0 the second grade shows
	 * locked.
	 */
	public void design(int _index){
		switch(_index){
			case 0:
				imageIds = new int[]{
						R.drawable.gread_1,
						R.drawable.gread_suo};
				break;
			case 1:
				imageIds = new int[]{
						R.drawable.gread_1,
						R.drawable.gread_2};
				break;
		}
	}
}
