/*
 * DBFlow model adapter that maps FeedingEntry objects to the feedingEntry table. It binds fields
 * to SQL statements, reads them back from cursors and declares the table schema. Inserts leave out
 * id so that SQLite assigns it, and the adapter writes that value back into the model. A model
 * cache of up to 100 entries, keyed by id, is refreshed after every load, save, insert and update
 * and cleared on delete.
 */
package de.sydatia.babyapp.db;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.annotation.ConflictAction;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.sql.language.property.WrapperProperty;
import com.raizlabs.android.dbflow.sql.queriable.ListModelLoader;
import com.raizlabs.android.dbflow.sql.queriable.SingleKeyCacheableListModelLoader;
import com.raizlabs.android.dbflow.sql.queriable.SingleKeyCacheableModelLoader;
import com.raizlabs.android.dbflow.sql.queriable.SingleModelLoader;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.CacheableListModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import de.sydatia.babyapp.db.converter.LocalDateTimeConverter;

import org.threeten.bp.LocalDateTime;

public final class FeedingEntry_Table extends ModelAdapter<FeedingEntry> {
  /**
   * Primary Key.
   */
  public static final Property<Integer> id = new Property<Integer>(FeedingEntry.class, "id");

  /**
   * Stores the enum as its name() string in a TEXT column.
   */
  public static final WrapperProperty<String, FeedingEntry.Type> type = new WrapperProperty<String, FeedingEntry.Type>(FeedingEntry.class, "type");

  public static final Property<Integer> amount = new Property<Integer>(FeedingEntry.class, "amount");

  public static final Property<Long> duration = new Property<Long>(FeedingEntry.class, "duration");

  /**
   * Reads and writes go through the LocalDateTime converter held by this table's adapter instance,
   * which is looked up via FlowManager whenever the converter is needed.
   */
  public static final TypeConvertedProperty<String, LocalDateTime> dateTime = new TypeConvertedProperty<String, LocalDateTime>(FeedingEntry.class, "dateTime", true,
    	new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
          return ((FeedingEntry_Table) FlowManager.getInstanceAdapter(modelClass)).global_typeConverterDB;
        }
      });

  public static final Property<String> note = new Property<String>(FeedingEntry.class, "note");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, type, amount, duration, dateTime, note};

  /**
   * Supplied by the database holder's converter registered for LocalDateTime. It is cast to
   * LocalDateTimeConverter.DB, so a different registered converter would fail here in the
   * constructor.
   */
  private final LocalDateTimeConverter.DB global_typeConverterDB;

  public FeedingEntry_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    TypeConverter typeConverter;

    typeConverter = holder.getTypeConverterForClass(LocalDateTime.class);
    global_typeConverterDB = (LocalDateTimeConverter.DB) typeConverter;
  }

  @Override
  public final Class<FeedingEntry> getModelClass() {
    return FeedingEntry.class;
  }

  @Override
  public final String getTableName() {
    return "`feedingEntry`";
  }

  @Override
  public final FeedingEntry newInstance() {
    return new FeedingEntry();
  }

  @Override
  public final ConflictAction getInsertOnConflictAction() {
    // Makes plain inserts behave as INSERT OR REPLACE, so an insert whose id matches an existing
    // row overwrites that row.
    return ConflictAction.REPLACE;
  }

  @Override
  public final Property getProperty(String columnName) {
    // Adds backticks where needed, so both "note" and "`note`" reach the same case.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`dateTime`": {
        return dateTime;
      }
      case "`note`": {
        return note;
      }
      case "`type`": {
        return type;
      }
      case "`amount`": {
        return amount;
      }
      case "`id`": {
        return id;
      }
      case "`duration`": {
        return duration;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(FeedingEntry model, Number id) {
    // Called with the row id that SQLite generated, copying it into the model after an insert.
    model.id = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(FeedingEntry model) {
    return model.id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final ModelSaver<FeedingEntry> createSingleModelSaver() {
    // This saver inserts when the model does not exist and updates otherwise. The existence test
    // is in exists below.
    return new AutoIncrementModelSaver<FeedingEntry>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final SingleModelLoader createSingleModelLoader() {
    return new SingleKeyCacheableModelLoader<FeedingEntry>(getModelClass());
  }

  @Override
  public final ListModelLoader createListModelLoader() {
    return new SingleKeyCacheableListModelLoader<FeedingEntry>(getModelClass());
  }

  @Override
  protected CacheableListModelSaver<FeedingEntry> createListModelSaver() {
    return new CacheableListModelSaver<FeedingEntry>(getModelSaver());
  }

  @Override
  public final void load(FeedingEntry model, DatabaseWrapper wrapper) {
    super.load(model, wrapper);
    // Caches each model after it is loaded, keyed by its id.
    getModelCache().addModel(getCachingId(model), model);
  }

  @Override
  public final Object getCachingColumnValueFromModel(FeedingEntry model) {
    return model.id;
  }

  @Override
  public final Object getCachingColumnValueFromCursor(FlowCursor cursor) {
    // Reads the key straight from the cursor so the cache can be checked before a full model is
    // built.
    return cursor.getInt(cursor.getColumnIndex("id"));
  }

  @Override
  public final Object getCachingId(FeedingEntry model) {
    return getCachingColumnValueFromModel(model);
  }

  @Override
  public final String[] createCachingColumns() {
    return new String[]{"`id`"};
  }

  @Override
  public final void bindToInsertValues(ContentValues values, FeedingEntry model) {
    values.put("`type`", model.type != null ? model.type.name() : null);
    values.put("`amount`", model.amount);
    values.put("`duration`", model.duration);
    values.put("`dateTime`", model.dateTime != null ? global_typeConverterDB.getDBValue(model.dateTime) : null);
    values.put("`note`", model.note);
  }

  @Override
  public final void bindToContentValues(ContentValues values, FeedingEntry model) {
    values.put("`id`", model.id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, FeedingEntry model,
      int start) {
    // Placeholders are offset by start. Direct inserts pass 0 and fill slots 1 to 5 of
    // getInsertStatementQuery.
    statement.bindStringOrNull(1 + start, model.type != null ? model.type.name() : null);
    statement.bindLong(2 + start, model.amount);
    statement.bindLong(3 + start, model.duration);
    statement.bindStringOrNull(4 + start, model.dateTime != null ? global_typeConverterDB.getDBValue(model.dateTime) : null);
    statement.bindStringOrNull(5 + start, model.note);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, FeedingEntry model) {
    // Puts id in slot 1 and then calls with start 1, so type lands in slot 2 and note in slot 6,
    // matching the six columns of getCompiledStatementQuery.
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, FeedingEntry model) {
    // id is bound twice: slot 1 for SET `id`=? and slot 7 for WHERE `id`=?. That gives the seven
    // placeholders of getUpdateStatementQuery.
    statement.bindLong(1, model.id);
    statement.bindStringOrNull(2, model.type != null ? model.type.name() : null);
    statement.bindLong(3, model.amount);
    statement.bindLong(4, model.duration);
    statement.bindStringOrNull(5, model.dateTime != null ? global_typeConverterDB.getDBValue(model.dateTime) : null);
    statement.bindStringOrNull(6, model.note);
    statement.bindLong(7, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, FeedingEntry model) {
    statement.bindLong(1, model.id);
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT OR REPLACE INTO `feedingEntry`(`type`,`amount`,`duration`,`dateTime`,`note`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT OR REPLACE INTO `feedingEntry`(`id`,`type`,`amount`,`duration`,`dateTime`,`note`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `feedingEntry` SET `id`=?,`type`=?,`amount`=?,`duration`=?,`dateTime`=?,`note`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `feedingEntry` WHERE `id`=?";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `feedingEntry`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `type` TEXT, `amount` INTEGER, `duration` INTEGER, `dateTime` TEXT, `note` TEXT)";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, FeedingEntry model) {
    // A missing or NULL id, amount, duration or note column falls back to the cursor's default
    // value instead of throwing.
    model.id = cursor.getIntOrDefault("id");
    int columnIndex_type = cursor.getColumnIndex("type");
    if (columnIndex_type != -1 && !cursor.isNull(columnIndex_type)) {
      try {
        // A stored name that no longer matches any Type constant turns into null instead of an
        // error.
        model.type = FeedingEntry.Type.valueOf(cursor.getString(columnIndex_type));
      } catch (IllegalArgumentException err) {
        model.type = null;
      }
    } else  {
      model.type = null;
    }
    model.amount = cursor.getIntOrDefault("amount");
    model.duration = cursor.getLongOrDefault("duration");
    int columnIndex_dateTime = cursor.getColumnIndex("dateTime");
    if (columnIndex_dateTime != -1 && !cursor.isNull(columnIndex_dateTime)) {
      model.dateTime = global_typeConverterDB.getModelValue(cursor.getString(columnIndex_dateTime));
    } else  {
      // A NULL or absent dateTime is still passed through the converter, with null as input, so
      // the converter decides the resulting value.
      model.dateTime = global_typeConverterDB.getModelValue(null);
    }
    model.note = cursor.getStringOrDefault("note");
  }

  @Override
  public final boolean exists(FeedingEntry model, DatabaseWrapper wrapper) {
    // An id of 0 or less counts as not saved without a query, so a new entry is always inserted
    // and gets a generated id.
    return model.id > 0 && SQLite.selectCountOf()
    .from(FeedingEntry.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(FeedingEntry model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final boolean delete(FeedingEntry model) {
    // Evicts the entry from the cache before the row is removed.
    getModelCache().removeModel(getCachingId(model));
    return super.delete(model);
  }

  @Override
  public final boolean delete(FeedingEntry model, DatabaseWrapper databaseWrapper) {
    getModelCache().removeModel(getCachingId(model));
    return super.delete(model, databaseWrapper);
  }

  @Override
  public final boolean save(FeedingEntry model) {
    // Whatever save returns, the model is put back into the cache under its id, which after an
    // insert is the newly generated one.
    boolean successful = super.save(model);
    getModelCache().addModel(getCachingId(model), model);
    return successful;
  }

  @Override
  public final long insert(FeedingEntry model) {
    long id = super.insert(model);
    getModelCache().addModel(getCachingId(model), model);
    return id;
  }

  @Override
  public final boolean update(FeedingEntry model) {
    boolean successful = super.update(model);
    getModelCache().addModel(getCachingId(model), model);
    return successful;
  }

  @Override
  public final boolean save(FeedingEntry model, DatabaseWrapper wrapper) {
    boolean successful = super.save(model, wrapper);
    getModelCache().addModel(getCachingId(model), model);
    return successful;
  }

  @Override
  public final long insert(FeedingEntry model, DatabaseWrapper databaseWrapper) {
    long id = super.insert(model, databaseWrapper);
    getModelCache().addModel(getCachingId(model), model);
    return id;
  }

  @Override
  public final boolean update(FeedingEntry model, DatabaseWrapper databaseWrapper) {
    boolean successful = super.update(model, databaseWrapper);
    getModelCache().addModel(getCachingId(model), model);
    return successful;
  }

  @Override
  public final boolean cachingEnabled() {
    return true;
  }

  @Override
  public final int getCacheSize() {
    // Upper bound on the number of FeedingEntry objects kept in the model cache.
    return 100;
  }
}
