/*
 * Dagger module whose providers are @Singleton-scoped, so every request to one component returns
 * the same HttpMethods and the same FileService.
 */
package com.norletor.yuyin.app.d;

import com.norletor.yuyin.base.App;
import com.norletor.yuyin.base.netapi.FileService;
import com.norletor.yuyin.base.netapi.HttpMethods;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {
    private final App app;

    public AppModule(App app) {
        this.app = app;
    }

    @Provides
    @Singleton
    HttpMethods provideHttpMethods() {
        return new HttpMethods();
    }

    @Provides
    @Singleton
    FileService provideFileService() {
        // FileService declares no methods, so an empty anonymous class fully implements it.
        return new FileService() {
        };
    }
}
