package wkhw.guess.siyecao;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

/**
 * Reads a GBK text stream and splits the characters of its last line into one-character strings.
 */
public class  TxtReader{
	 static char[] chars=null;
	 /**
	  * Made anew on each call, one entry for each character of the last line.
	  */
	 static String[] words=null;
	
	  public static String[] getString (InputStream inputStream){	 
	    String line="";	    
	    InputStreamReader isr = null;	    
	    try {      
	     isr = new InputStreamReader(inputStream,"gbk");
	    } catch (UnsupportedEncodingException e1) {      
	     e1.printStackTrace();    
	    }	    
	    BufferedReader br = new BufferedReader(isr);	    
	    StringBuffer total=new StringBuffer("");	    
	    try {      
	     while ( (line = br.readLine()) != null) {        
	      total.append(line);        
	      total.append("\n");		//  添加换行        
	      // chars is overwritten on each line, so only the final line's characters survive the
	      // loop.
	      chars=line.toCharArray();		//将字符串转换成字符数组,每一行                        
	     }	     
	    } catch (IOException e) {	      
	     e.printStackTrace();	    
	    }
	    // An empty stream leaves chars null here and throws.
	    words=new String[chars.length];
	    for(int i=0;i<chars.length;i++){
	    	words[i]=String.valueOf(chars[i]);	//将字符数组转换成字符串数组
	    }	    
	    return words;	  
	  }	 
	 }
