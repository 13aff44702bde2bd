/*
 * Wraps a FinalDb database named androidAnalysisData at schema version 4. Its save, query, update
 * and delete calls pass straight through to FinalDb. It is also the upgrade listener, adding a
 * webSite column to the AllData table.
 */
package symeto.appdataanalysis.dbhelper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import net.tsz.afinal.FinalDb;

public class SqlImpl implements FinalDb.DbUpdateListener{
	protected FinalDb db;
	public SqlImpl(Context context) {
		// db is an instance field, so it is always null here and each SqlImpl opens its own
		// FinalDb handle.
		if (db == null) {
			db = FinalDb.create(context, "androidAnalysisData", true, 4, this);
		}
	}

	public void insert(Object model) {
		db.save(model);
	}

	public <T> List<T> searchAllData(Class<T> class1) {
		return db.findAll(class1);
	}
	
	public void deleteById(Class<?> class1, int id) {
		db.deleteById(class1, id);
	}
	
	public void upData(Object object, String savedID) {
		db.update(object, savedID);
	}

	public <T> T findById(Object id, Class<T> clazz) {
		return db.findById(id, clazz);
	}
	
	public <T> List<T> findAllByWhere(Class<T> clazz, String where) {
		return db.findAllByWhere(clazz, where);
	}
	
	@Override
	public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Any upgrade adds the column whatever the old version was; going from 3 to 4 runs the
        // ALTER once.
        if (newVersion > oldVersion) {
            database.execSQL("ALTER TABLE symeto_appdataanalysis_entity_AllData ADD webSite String;");
        }
	}
}
