/*
 * Builds a 20-slot table of drawable resource ids for one index: design fills the public imageIds
 * field, and callers read that field afterwards, so design must run before imageIds is used. For
 * an index n from 0 to 19, the first n+1 slots hold sub_level_1 through sub_level_(n+1) in order,
 * and the remaining 19-n slots hold sub_level_suo. Any other index leaves imageIds as it was. That
 * is null if no call to design has yet matched a case.
 */
package wkhw.guess.siyecao;

public class GuanData{
	/**
	 * Holds the array built by the last design call that matched a case, and stays null until
	 * then. Each matching call assigns a new array instead of editing the old one, so a reference
	 * taken earlier keeps its old contents.
	 */
	public int[] imageIds = null;
	
	/**
	 * Chooses the table by an exact match on _index. Every case array has length 20, so only the
	 * split between numbered images and sub_level_suo depends on _index: the numbered count is
	 * _index+1 and the sub_level_suo count is 19-_index. Example: _index 4 gives sub_level_1 to
	 * sub_level_5 at slots 0-4 and sub_level_suo at slots 5-19.
	 */
	public void design(int _index){
		// There is no default branch, so a negative index, or one of 20 or more, assigns nothing.
		// The caller then sees the previous array, or null, and gets no error.
		switch(_index){
			case 0:
				// Index 0: only slot 0 holds a numbered image (sub_level_1); all nineteen slots
				// 1-19 are sub_level_suo.
				imageIds = new int[]{
						R.drawable.sub_level_1,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo};
				// Every case ends in break; without it control would fall into the next case and
				// overwrite imageIds with that case's longer numbered run.
				break;					
			case 1:
				// Index 1: slots 0-1 are sub_level_1 and sub_level_2, and the 18 slots 2-19 are
				// sub_level_suo.
				imageIds = new int[]{
						R.drawable.sub_level_1,
						R.drawable.sub_level_2,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo};
				break;
			case 2:
				// Index 2: three numbered images in slots 0-2, then 17 copies of sub_level_suo.
				imageIds = new int[]{
						R.drawable.sub_level_1,
						R.drawable.sub_level_2,
						R.drawable.sub_level_3,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo};
				break;
			case 3:
				// Index 3: sub_level_1 to sub_level_4 fill slots 0-3, and sub_level_suo fills the
				// other 16 slots.
				imageIds = new int[]{
						R.drawable.sub_level_1,
						R.drawable.sub_level_2,
						R.drawable.sub_level_3,
						R.drawable.sub_level_4,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo};
				break;
			case 4:
				// Index 4: five numbered images, then 15 sub_level_suo entries (slots 5-19).
				imageIds = new int[]{
						R.drawable.sub_level_1,
						R.drawable.sub_level_2,
						R.drawable.sub_level_3,
						R.drawable.sub_level_4,
						R.drawable.sub_level_5,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo};
				break;
			case 5:
				// Index 5: sub_level_1 to sub_level_6 at slots 0-5, and 14 sub_level_suo entries
				// after them.
				imageIds = new int[]{
						R.drawable.sub_level_1,
						R.drawable.sub_level_2,
						R.drawable.sub_level_3,
						R.drawable.sub_level_4,
						R.drawable.sub_level_5,
						R.drawable.sub_level_6,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo};
				break;
			case 6:
				// Index 6: seven numbered images, then 13 sub_level_suo entries starting at slot
				// 7.
				imageIds = new int[]{
						R.drawable.sub_level_1,
						R.drawable.sub_level_2,
						R.drawable.sub_level_3,
						R.drawable.sub_level_4,
						R.drawable.sub_level_5,
						R.drawable.sub_level_6,
						R.drawable.sub_level_7,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo};
				break;
			case 7:
				// Index 7: sub_level_1 to sub_level_8 at slots 0-7, and sub_level_suo at the 12
				// slots 8-19.
				imageIds = new int[]{
						R.drawable.sub_level_1,
						R.drawable.sub_level_2,
						R.drawable.sub_level_3,
						R.drawable.sub_level_4,
						R.drawable.sub_level_5,
						R.drawable.sub_level_6,
						R.drawable.sub_level_7,
						R.drawable.sub_level_8,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo};
				break;
			case 8:
				// Index 8: nine numbered images, then 11 sub_level_suo entries.
				imageIds = new int[]{
						R.drawable.sub_level_1,
						R.drawable.sub_level_2,
						R.drawable.sub_level_3,
						R.drawable.sub_level_4,
						R.drawable.sub_level_5,
						R.drawable.sub_level_6,
						R.drawable.sub_level_7,
						R.drawable.sub_level_8,
						R.drawable.sub_level_9,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo};
				break;
			case 9:
				// Index 9: the table splits evenly, with sub_level_1 to sub_level_10 in slots 0-9
				// and sub_level_suo in the 10 slots 10-19.
				imageIds = new int[]{
						R.drawable.sub_level_1,
						R.drawable.sub_level_2,
						R.drawable.sub_level_3,
						R.drawable.sub_level_4,
						R.drawable.sub_level_5,
						R.drawable.sub_level_6,
						R.drawable.sub_level_7,
						R.drawable.sub_level_8,
						R.drawable.sub_level_9,
						R.drawable.sub_level_10,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo};
				break;
			case 10:
				// Index 10: eleven numbered images, then 9 sub_level_suo entries starting at slot
				// 11.
				imageIds = new int[]{
						R.drawable.sub_level_1,
						R.drawable.sub_level_2,
						R.drawable.sub_level_3,
						R.drawable.sub_level_4,
						R.drawable.sub_level_5,
						R.drawable.sub_level_6,
						R.drawable.sub_level_7,
						R.drawable.sub_level_8,
						R.drawable.sub_level_9,
						R.drawable.sub_level_10,
						R.drawable.sub_level_11,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo};
				break;
			case 11:
				// Index 11: sub_level_1 to sub_level_12 at slots 0-11, and 8 sub_level_suo
				// entries.
				imageIds = new int[]{
						R.drawable.sub_level_1,
						R.drawable.sub_level_2,
						R.drawable.sub_level_3,
						R.drawable.sub_level_4,
						R.drawable.sub_level_5,
						R.drawable.sub_level_6,
						R.drawable.sub_level_7,
						R.drawable.sub_level_8,
						R.drawable.sub_level_9,
						R.drawable.sub_level_10,
						R.drawable.sub_level_11,
						R.drawable.sub_level_12,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo};
				break;
			case 12:
				// Index 12: thirteen numbered images, then sub_level_suo at slots 13-19 (7 slots).
				imageIds = new int[]{
						R.drawable.sub_level_1,
						R.drawable.sub_level_2,
						R.drawable.sub_level_3,
						R.drawable.sub_level_4,
						R.drawable.sub_level_5,
						R.drawable.sub_level_6,
						R.drawable.sub_level_7,
						R.drawable.sub_level_8,
						R.drawable.sub_level_9,
						R.drawable.sub_level_10,
						R.drawable.sub_level_11,
						R.drawable.sub_level_12,
						R.drawable.sub_level_13,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo};
				break;
			case 13:
				// Index 13: sub_level_1 to sub_level_14, then 6 sub_level_suo entries.
				imageIds = new int[]{
						R.drawable.sub_level_1,
						R.drawable.sub_level_2,
						R.drawable.sub_level_3,
						R.drawable.sub_level_4,
						R.drawable.sub_level_5,
						R.drawable.sub_level_6,
						R.drawable.sub_level_7,
						R.drawable.sub_level_8,
						R.drawable.sub_level_9,
						R.drawable.sub_level_10,
						R.drawable.sub_level_11,
						R.drawable.sub_level_12,
						R.drawable.sub_level_13,
						R.drawable.sub_level_14,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo};
				break;
			case 14:
				// Index 14: fifteen numbered images, then sub_level_suo at the 5 slots 15-19.
				imageIds = new int[]{
						R.drawable.sub_level_1,
						R.drawable.sub_level_2,
						R.drawable.sub_level_3,
						R.drawable.sub_level_4,
						R.drawable.sub_level_5,
						R.drawable.sub_level_6,
						R.drawable.sub_level_7,
						R.drawable.sub_level_8,
						R.drawable.sub_level_9,
						R.drawable.sub_level_10,
						R.drawable.sub_level_11,
						R.drawable.sub_level_12,
						R.drawable.sub_level_13,
						R.drawable.sub_level_14,
						R.drawable.sub_level_15,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo};
				break;
			case 15:
				// Index 15: sub_level_1 to sub_level_16, then 4 sub_level_suo entries at slots
				// 16-19.
				imageIds = new int[]{
						R.drawable.sub_level_1,
						R.drawable.sub_level_2,
						R.drawable.sub_level_3,
						R.drawable.sub_level_4,
						R.drawable.sub_level_5,
						R.drawable.sub_level_6,
						R.drawable.sub_level_7,
						R.drawable.sub_level_8,
						R.drawable.sub_level_9,
						R.drawable.sub_level_10,
						R.drawable.sub_level_11,
						R.drawable.sub_level_12,
						R.drawable.sub_level_13,
						R.drawable.sub_level_14,
						R.drawable.sub_level_15,
						R.drawable.sub_level_16,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo};
				break;
			case 16:
				// Index 16: seventeen numbered images, then 3 sub_level_suo entries.
				imageIds = new int[]{
						R.drawable.sub_level_1,
						R.drawable.sub_level_2,
						R.drawable.sub_level_3,
						R.drawable.sub_level_4,
						R.drawable.sub_level_5,
						R.drawable.sub_level_6,
						R.drawable.sub_level_7,
						R.drawable.sub_level_8,
						R.drawable.sub_level_9,
						R.drawable.sub_level_10,
						R.drawable.sub_level_11,
						R.drawable.sub_level_12,
						R.drawable.sub_level_13,
						R.drawable.sub_level_14,
						R.drawable.sub_level_15,
						R.drawable.sub_level_16,
						R.drawable.sub_level_17,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo};
				break;
			case 17:
				// Index 17: sub_level_1 to sub_level_18, leaving sub_level_suo only in slots 18
				// and 19.
				imageIds = new int[]{
						R.drawable.sub_level_1,
						R.drawable.sub_level_2,
						R.drawable.sub_level_3,
						R.drawable.sub_level_4,
						R.drawable.sub_level_5,
						R.drawable.sub_level_6,
						R.drawable.sub_level_7,
						R.drawable.sub_level_8,
						R.drawable.sub_level_9,
						R.drawable.sub_level_10,
						R.drawable.sub_level_11,
						R.drawable.sub_level_12,
						R.drawable.sub_level_13,
						R.drawable.sub_level_14,
						R.drawable.sub_level_15,
						R.drawable.sub_level_16,
						R.drawable.sub_level_17,
						R.drawable.sub_level_18,
						R.drawable.sub_level_suo,
						R.drawable.sub_level_suo};
				break;
			case 18:			
				// Index 18: nineteen numbered images, with sub_level_suo left only in the last
				// slot, 19.
				imageIds = new int[]{
						R.drawable.sub_level_1,
						R.drawable.sub_level_2,
						R.drawable.sub_level_3,
						R.drawable.sub_level_4,
						R.drawable.sub_level_5,
						R.drawable.sub_level_6,
						R.drawable.sub_level_7,
						R.drawable.sub_level_8,
						R.drawable.sub_level_9,
						R.drawable.sub_level_10,
						R.drawable.sub_level_11,
						R.drawable.sub_level_12,
						R.drawable.sub_level_13,
						R.drawable.sub_level_14,
						R.drawable.sub_level_15,
						R.drawable.sub_level_16,
						R.drawable.sub_level_17,
						R.drawable.sub_level_18,
						R.drawable.sub_level_19,
						R.drawable.sub_level_suo};
				break;
			case 19:
				// Index 19 is the highest handled: all 20 slots hold sub_level_1 through
				// sub_level_20, and sub_level_suo no longer appears.
				imageIds = new int[]{
						R.drawable.sub_level_1,
						R.drawable.sub_level_2,
						R.drawable.sub_level_3,
						R.drawable.sub_level_4,
						R.drawable.sub_level_5,
						R.drawable.sub_level_6,
						R.drawable.sub_level_7,
						R.drawable.sub_level_8,
						R.drawable.sub_level_9,
						R.drawable.sub_level_10,
						R.drawable.sub_level_11,
						R.drawable.sub_level_12,
						R.drawable.sub_level_13,
						R.drawable.sub_level_14,
						R.drawable.sub_level_15,
						R.drawable.sub_level_16,
						R.drawable.sub_level_17,
						R.drawable.sub_level_18,
						R.drawable.sub_level_19,
						R.drawable.sub_level_20};
				break;
		}
		
	}
}
