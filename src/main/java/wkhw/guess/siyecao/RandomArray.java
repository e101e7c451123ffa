/*
 * Builds an 18-entry shuffled tile list from every character of the answer string plus
 * distractors. The distractors are drawn without replacement from the strings TxtReader returns.
 */
package wkhw.guess.siyecao;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class RandomArray {
	TxtReader txtr=new TxtReader();
	private static final int TEXTNUM=18;
	public List listdate(InputStream input,String str) {
		List listStr=new ArrayList();
		String[] s=txtr.getString(input);
		int index=(int) (Math.random()*100);
		Random rnd = new Random(index);
		// Filler count; for example, a 4-character str needs 14 distractors. A str longer than 18
		// makes this negative, and the array allocation throws.
		int needhowmany=TEXTNUM-str.length();
		List tiles=new ArrayList();
		String[] distractors=new String[needhowmany];
		char[] chr=str.toCharArray();
		for(int i=0;i<chr.length;i++){//添加字符串数据
			tiles.add(String.valueOf(chr[i]));
		}
		for (int i = 0; i < needhowmany; i++) {
			// Picks from the first s.length - i entries, then shifts the tail left over the pick
			// so it cannot be chosen again.
			int rand = rnd.nextInt(s.length - i);
			distractors[i]=s[rand];
			for (int j = rand; j < s.length - i - 1; j++) {
				s[j] = s[j + 1];
			}
		}
		for(String distractor:distractors){//添加干扰字符数据
			tiles.add(distractor);
		}
		listStr.addAll(tiles);//添加汉字数组
		while(listStr.size()!=TEXTNUM){
			index=(int) (Math.random()*200);
			listStr.add(s[index]);
		}
		Collections.shuffle(listStr);//随机打乱数组
		return listStr;
	}
	
	
}
