/*
 * Dagger singleton component built from AppModule; it injects App and hands out the one shared
 * HttpMethods and FileService.
 */
package com.norletor.yuyin.app.d;

import com.norletor.yuyin.base.App;
import com.norletor.yuyin.base.netapi.FileService;
import com.norletor.yuyin.base.netapi.HttpMethods;

import javax.inject.Singleton;

import dagger.Component;

@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {
    void inject(App app);

    HttpMethods httpMethods();

    FileService fileService();
}
