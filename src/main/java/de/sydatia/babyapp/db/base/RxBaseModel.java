/*
 * Wraps BaseModel's delete, save, update and insert in RxJava Singles. Each call runs on the io
 * scheduler only once the Single is subscribed, then emits this same model, and the underlying
 * call's return value is dropped.
 */
package de.sydatia.babyapp.db.base;

import com.raizlabs.android.dbflow.structure.BaseModel;

import rx.Single;
import rx.schedulers.Schedulers;

public class RxBaseModel extends BaseModel{

  public Single<RxBaseModel> rx_delete() {
    return Single.fromCallable( () -> {
      this.delete();
      return this;
    }).subscribeOn(Schedulers.io());
  }

  public Single<RxBaseModel> rx_save() {
    return Single.fromCallable( () -> {
      this.save();
      return this;
    }).subscribeOn(Schedulers.io());
  }

  public Single<RxBaseModel> rx_update() {
    return Single.fromCallable( () -> {
      this.update();
      return this;
    }).subscribeOn(Schedulers.io());
  }

  public Single<RxBaseModel> rx_insert() {
    return Single.fromCallable( () -> {
      this.insert();
      return this;
    }).subscribeOn(Schedulers.io());
  }
}
