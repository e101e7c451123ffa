/*
 * Shows one grid cell per image in GreadData and opens SelectGuanActivity for a tapped cell only
 * when the cell is unlocked. The highest unlocked grade comes from DataTools and is passed to
 * GreadData.design before the images are read. The grade index travels onward as the
 * "currentGread" extra, and SelectGuanActivity uses it to load that grade's own progress.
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

public class SelectGreadActivity extends Activity {
private GridView gridView;
private int highGread=0;
	private GreadData greadData;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gread);
		// Loaded before the grid is built because both design() and the click check depend on it.
		highGread=DataTools.loadHighGreadData(this);
		
		gridView=findViewById(R.id.gread_gridView);
		greadData=new GreadData();									//实例化数据对象
		greadData.design(highGread);												//设计图片添加方式
		
		// Each row is a map with the single key "image", which matches the from-key given to
		// SimpleAdapter so the id is bound to the item's image view.
		List arrayList2=new ArrayList();							//添加图片
		for(int i=0;i<greadData.imageIds.length;i++){
			Map map=new HashMap();
			map.put("image", greadData.imageIds[i]);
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
				// Positions are zero-based, so with highGread 2 cells 0, 1 and 2 open and cell 3
				// shows the locked toast.
				if(position>highGread){
					Toast.makeText(SelectGreadActivity.this, "本关暂未解锁，请先通过前面的关卡", Toast.LENGTH_SHORT).show();
				}else{
				Intent intent2=new Intent();
				Bundle bundle=new Bundle();
				// The grid position itself is used as the grade index passed on.
				bundle.putInt("currentGread", position);						//传递当前哪一页的参数
				intent2.putExtras(bundle);
				intent2.setClass(SelectGreadActivity.this, SelectGuanActivity.class);
				SelectGreadActivity.this.startActivity(intent2);
			}}

			
			
		});
		
	
		
	}

}
