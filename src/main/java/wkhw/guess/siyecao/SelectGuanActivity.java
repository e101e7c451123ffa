/*
 * Lists the levels of one grade in a grid and opens GameActivity for an unlocked one. The grade
 * index arrives in the "currentGread" extra and defaults to 0 when absent. The highest unlocked
 * level of that grade is read from DataTools and given to GuanData.design before its imageIds fill
 * the adapter. A tap passes both the grade and the tapped position, as "currentGread" and
 * "currentGuan".
 */
package wkhw.guess.siyecao;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectGuanActivity extends Activity {
	private GuanData guanData;
	GridView gridView;
	private int currentGread=0;													//传过来的当前页号
	private int highGuan=0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_guan); 
		Intent intent2=this.getIntent();
		// Must be read before loadHighGuanData, since level progress is stored per grade.
		currentGread=intent2.getIntExtra("currentGread", 0);						//获取传过来的当前页号
		
		highGuan=DataTools.loadHighGuanData(this, currentGread);
		
		gridView=findViewById(R.id.guan_gridView);
		guanData=new GuanData();									//实例化数据对象
		guanData.design(highGuan);												//设计图片添加方式
		
		List arrayList2=new ArrayList();							//添加图片
		// One map per image id under the key "image"; the key and the target view id given to the
		// adapter must stay paired.
		for(int i=0;i<guanData.imageIds.length;i++){
			Map map=new HashMap();
			map.put("image", guanData.imageIds[i]);
			arrayList2.add(map);
		}	
		
		//实例化SimpleAdapter参数依次是上下文，数据，列表样式(一行一个图片)，数据列key，对应的样式中各个控件id
		SimpleAdapter adapter=new SimpleAdapter(this, arrayList2, 
				R.layout.grideview_list_item, new String[]{"image"}, new int[]{R.id.gridview_image});
		gridView.setAdapter(adapter);

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// With highGuan 4, levels 0 through 4 start the game and level 5 or later shows
				// the locked toast.
				if(position>highGuan){
					Toast.makeText(SelectGuanActivity.this, "本关暂未解锁，请先通过前面的关卡", Toast.LENGTH_SHORT).show();
				}else{
				Intent intent2=new Intent();
				Bundle bundle=new Bundle();
				// Sent again so GameActivity knows which grade the level belongs to, not just its
				// position.
				bundle.putInt("currentGread", currentGread);						//传递当前哪一页的参数
				// The zero-based grid position is used directly as the level index.
				bundle.putInt("currentGuan", position);
				intent2.putExtras(bundle);
				intent2.setClass(SelectGuanActivity.this, GameActivity.class);
				SelectGuanActivity.this.startActivity(intent2);
			}}

			
			
		});
		
	}
	

}
