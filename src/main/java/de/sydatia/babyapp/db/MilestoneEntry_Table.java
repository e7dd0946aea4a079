/*
 * Maps MilestoneEntry objects to the milestoneEntry SQLite table for DBFlow, keyed by the text
 * column identifier. Writes go through the bind methods, which fill the ? slots of the insert,
 * update and delete SQL in column order and turn the date into dd.MM.yyyy text through the
 * LocalDateConverter.DB instance taken in the constructor. Reads go through loadFromCursor, which
 * does the reverse. A model cache of up to 100 entries, keyed by milestoneIdentifier, sits beside
 * the table: save, insert, update and load put the model into it, delete takes it out, and the
 * cacheable loaders read through it.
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
import com.raizlabs.android.dbflow.sql.queriable.ListModelLoader;
import com.raizlabs.android.dbflow.sql.queriable.SingleKeyCacheableListModelLoader;
import com.raizlabs.android.dbflow.sql.queriable.SingleKeyCacheableModelLoader;
import com.raizlabs.android.dbflow.sql.queriable.SingleModelLoader;
import com.raizlabs.android.dbflow.sql.saveable.CacheableListModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import de.sydatia.babyapp.db.converter.LocalDateConverter;

import org.threeten.bp.LocalDate;

public final class MilestoneEntry_Table extends ModelAdapter<MilestoneEntry> {
    public static final Property<String> identifier = new Property<>(MilestoneEntry.class, "identifier");

    /**
     * The converter is looked up through the registered adapter when it is needed, because this
     * static field cannot reach the instance field global_typeConverterDB directly.
     */
    public static final TypeConvertedProperty<String, LocalDate> date = new TypeConvertedProperty<String, LocalDate>(MilestoneEntry.class, "date", true,
            new TypeConvertedProperty.TypeConverterGetter() {
                @Override
                public TypeConverter getTypeConverter(
                        Class<?> modelClass) {
                    return ((MilestoneEntry_Table) FlowManager.getInstanceAdapter(modelClass)).global_typeConverterDB;
                }
            });

    public static final Property<String> title = new Property<>(MilestoneEntry.class, "title");

    public static final Property<String> note = new Property<>(MilestoneEntry.class, "note");

    public static final Property<String> image_url = new Property<>(MilestoneEntry.class, "image_url");

    public static final Property<String> app_derivate = new Property<>(MilestoneEntry.class, "app_derivate");

    /**
     * The order matches the column lists in the SQL strings and the bind indexes below, with
     * identifier first.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{identifier, date, title, note, image_url,
            app_derivate};

    private final LocalDateConverter.DB global_typeConverterDB;

    public MilestoneEntry_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        // Every date read or write in this class goes through this converter, and the cast throws
        // ClassCastException if the holder returns some other converter type for LocalDate.
        global_typeConverterDB = (LocalDateConverter.DB) holder.getTypeConverterForClass(LocalDate.class);
    }

    @Override
    public final Class<MilestoneEntry> getModelClass() {
        return MilestoneEntry.class;
    }

    @Override
    public final String getTableName() {
        return "`milestoneEntry`";
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Property getProperty(String name) {
        // quoteIfNeeded wraps a bare name in backticks, so both title and `title` match a case
        // below; any other name, such as a column of another table, throws.
        final String nameRaw = QueryBuilder.quoteIfNeeded(name);
        switch (nameRaw) {
            case "`title`": {
                return title;
            }
            case "`date`": {
                return date;
            }
            case "`note`": {
                return note;
            }
            case "`identifier`": {
                return identifier;
            }
            case "`app_derivate`": {
                return app_derivate;
            }
            case "`image_url`": {
                return image_url;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, MilestoneEntry model) {
        // Keys carry the same backticks as the SQL, and a null date is stored as SQL NULL without
        // calling the converter.
        values.put("`identifier`", model.milestoneIdentifier);
        values.put("`date`", model.date != null ? global_typeConverterDB.getDBValue(model.date) : null);
        values.put("`title`", model.title);
        values.put("`note`", model.note);
        values.put("`image_url`", model.imageUrl);
        values.put("`app_derivate`", model.derivate);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, MilestoneEntry model, int start) {
        // Adding start to every index lets these six values follow earlier parameters; with start
        // 0 they fill slots 1 to 6, in the column order of getCompiledStatementQuery.
        statement.bindStringOrNull(1 + start, model.milestoneIdentifier);
        statement.bindStringOrNull(2 + start, model.date != null ? global_typeConverterDB.getDBValue(model.date) : null);
        statement.bindStringOrNull(3 + start, model.title);
        statement.bindStringOrNull(4 + start, model.note);
        statement.bindStringOrNull(5 + start, model.imageUrl);
        statement.bindStringOrNull(6 + start, model.derivate);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, MilestoneEntry model) {
        // Slots 1 to 6 are the SET values in column order, and slot 7 fills the WHERE identifier=?
        // placeholder, so the row is chosen by the model's current identifier.
        statement.bindStringOrNull(1, model.milestoneIdentifier);
        statement.bindStringOrNull(2, model.date != null ? global_typeConverterDB.getDBValue(model.date) : null);
        statement.bindStringOrNull(3, model.title);
        statement.bindStringOrNull(4, model.note);
        statement.bindStringOrNull(5, model.imageUrl);
        statement.bindStringOrNull(6, model.derivate);
        statement.bindStringOrNull(7, model.milestoneIdentifier);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, MilestoneEntry model) {
        statement.bindStringOrNull(1, model.milestoneIdentifier);
    }

    @Override
    public final String getCompiledStatementQuery() {
        // INSERT OR REPLACE, together with REPLACE as the insert conflict action, means that
        // inserting an identifier that already exists overwrites that row instead of failing.
        return "INSERT OR REPLACE INTO `milestoneEntry`(`identifier`,`date`,`title`,`note`,`image_url`,`app_derivate`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `milestoneEntry` SET `identifier`=?,`date`=?,`title`=?,`note`=?,`image_url`=?,`app_derivate`=? WHERE `identifier`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `milestoneEntry` WHERE `identifier`=?";
    }

    @Override
    public final String getCreationQuery() {
        // Every column is TEXT, so date holds dd.MM.yyyy strings, and ordering by it sorts the
        // text with the day digits first.
        return "CREATE TABLE IF NOT EXISTS `milestoneEntry`(`identifier` TEXT, `date` TEXT, `title` TEXT, `note` TEXT, `image_url` TEXT, `app_derivate` TEXT, PRIMARY KEY(`identifier`))";
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, MilestoneEntry model) {
        // getStringOrDefault looks columns up by name, so the cursor's column order does not
        // matter.
        model.milestoneIdentifier = cursor.getStringOrDefault("identifier");
        final int columnIndex_date = cursor.getColumnIndex("date");
        // The date is converted only when the column is present and not NULL; otherwise the
        // converter gets null, which LocalDateConverter returns unchanged, so model.date ends up
        // null.
        if (columnIndex_date != -1 && !cursor.isNull(columnIndex_date)) {
            model.date = global_typeConverterDB.getModelValue(cursor.getString(columnIndex_date));
        } else {
            model.date = global_typeConverterDB.getModelValue(null);
        }
        model.title = cursor.getStringOrDefault("title");
        model.note = cursor.getStringOrDefault("note");
        model.imageUrl = cursor.getStringOrDefault("image_url");
        model.derivate = cursor.getStringOrDefault("app_derivate");
    }

    @Override
    public final boolean exists(MilestoneEntry model, DatabaseWrapper wrapper) {
        // Existence is decided by a count query on the primary key clause, not by the model cache.
        return SQLite.selectCountOf()
                .from(MilestoneEntry.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(MilestoneEntry model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(identifier.eq(model.milestoneIdentifier));
        return clause;
    }

    @Override
    public final boolean cachingEnabled() {
        return true;
    }

    @Override
    public final String[] createCachingColumns() {
        // The one caching column is the primary key, so the single-key loaders below can find
        // cached models by one value.
        return new String[]{"`identifier`"};
    }

    @Override
    public final Object getCachingColumnValueFromCursor(FlowCursor cursor) {
        return cursor.getString(cursor.getColumnIndex("identifier"));
    }

    @Override
    public final Object getCachingColumnValueFromModel(MilestoneEntry model) {
        return model.milestoneIdentifier;
    }

    @Override
    public final Object getCachingId(MilestoneEntry model) {
        return getCachingColumnValueFromModel(model);
    }

    @Override
    public final int getCacheSize() {
        return 100;
    }

    @Override
    public final MilestoneEntry newInstance() {
        return new MilestoneEntry();
    }

    @Override
    public final ConflictAction getInsertOnConflictAction() {
        return ConflictAction.REPLACE;
    }

    @Override
    public final SingleModelLoader createSingleModelLoader() {
        // Both loaders use the single caching column from createCachingColumns to look up cached
        // models before building new ones.
        return new SingleKeyCacheableModelLoader<>(getModelClass());
    }

    @Override
    public final ListModelLoader createListModelLoader() {
        return new SingleKeyCacheableListModelLoader<>(getModelClass());
    }

    @Override
    protected CacheableListModelSaver<MilestoneEntry> createListModelSaver() {
        return new CacheableListModelSaver<>(getModelSaver());
    }

    @Override
    public final boolean save(MilestoneEntry model) {
        // The model is cached under its identifier after the write, whatever success holds, so a
        // later save of another object with the same identifier replaces the cached entry.
        boolean success = super.save(model);
        getModelCache().addModel(getCachingId(model), model);
        return success;
    }

    @Override
    public final boolean delete(MilestoneEntry model) {
        // The cache entry is removed before the row is deleted, so it is gone even if the delete
        // that follows fails.
        getModelCache().removeModel(getCachingId(model));
        return super.delete(model);
    }

    @Override
    public final long insert(MilestoneEntry model) {
        long success = super.insert(model);
        getModelCache().addModel(getCachingId(model), model);
        return success;
    }

    @Override
    public final boolean update(MilestoneEntry model) {
        boolean success = super.update(model);
        getModelCache().addModel(getCachingId(model), model);
        return success;
    }

    @Override
    public final boolean save(MilestoneEntry model, DatabaseWrapper wrapper) {
        boolean success = super.save(model, wrapper);
        getModelCache().addModel(getCachingId(model), model);
        return success;
    }

    @Override
    public final boolean delete(MilestoneEntry model, DatabaseWrapper wrapper) {
        getModelCache().removeModel(getCachingId(model));
        return super.delete(model, wrapper);
    }

    @Override
    public final long insert(MilestoneEntry model, DatabaseWrapper wrapper) {
        long success = super.insert(model, wrapper);
        getModelCache().addModel(getCachingId(model), model);
        return success;
    }

    @Override
    public final boolean update(MilestoneEntry model, DatabaseWrapper wrapper) {
        boolean success = super.update(model, wrapper);
        getModelCache().addModel(getCachingId(model), model);
        return success;
    }

    @Override
    public final void load(MilestoneEntry model, DatabaseWrapper databaseWrapper) {
        super.load(model, databaseWrapper);
        // After super.load fills the model from its row, the cache entry for that identifier
        // points at this same object.
        getModelCache().addModel(getCachingId(model), model);
    }
}
