/*
 * Uploads local media files to the image storage endpoint as multipart requests and returns the
 * server's ImageFile records as RxJava streams. The retrofit field must be set and initUploadApi
 * called before any upload, because every upload path ends in uploadFile, which calls through
 * uploadApi. uploadImages builds on uploadMediaList, which builds on uploadMedia, so all three
 * share the compressed-path choice and the fixed "uri" file part.
 */
package com.zenmerel.zf.network;

import android.text.TextUtils;

import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.zenmerel.zf.data.ImageFile;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public class ImageUploader {
    private UploadApi uploadApi;

    Retrofit retrofit;

    /**
     * Retrofit turns this interface into the HTTP client; a null type part is left out of the
     * multipart body.
     */
    interface UploadApi {
        @Multipart
        @POST("/api/storage/image_file_models/")
        io.reactivex.Observable<ImageFile> uploadImageFile(
                @Part MultipartBody.Part params,
                @Part("type") RequestBody type
        );
    }

    public io.reactivex.Observable<ImageFile> uploadMedia(BaseMedia media, final String type) {
        String path = media.getPath();
        // Prefer the compressed file for images when one exists
        if (media instanceof ImageMedia) {
            ImageMedia medias = (ImageMedia) media;
            if (!TextUtils.isEmpty(medias.getCompressPath())) {
                path = medias.getCompressPath();
            }
        }
        return uploadFile(path, type);
    }

    /**
     * flatMap subscribes to the uploads concurrently, so ImageFile results arrive in completion
     * order, not list order; the first failed upload ends the stream with that error.
     */
    public io.reactivex.Observable<ImageFile> uploadMediaList(List<BaseMedia> baseMedia, final String type) {
        return io.reactivex.Observable.fromIterable(baseMedia)
                .flatMap(new io.reactivex.functions.Function<BaseMedia, io.reactivex.ObservableSource<ImageFile>>() {
                    @Override
                    public io.reactivex.ObservableSource<ImageFile> apply(BaseMedia baseMedia) {
                        return uploadMedia(baseMedia, type);
                    }
                });
    }

    /**
     * toList waits for every upload, then emits one list, so three media give one list of three;
     * an empty input list still emits an empty list.
     */
    public io.reactivex.Observable<List<ImageFile>> uploadImages(List<BaseMedia> baseMedia) {
        return uploadMediaList(baseMedia, "enclosure")
                .toList().flatMapObservable(new io.reactivex.functions.Function<List<ImageFile>, io.reactivex.ObservableSource<List<ImageFile>>>() {
                    @Override
                    public io.reactivex.ObservableSource<List<ImageFile>> apply(final List<ImageFile> imageFiles) {
                        return io.reactivex.Observable.create(new io.reactivex.ObservableOnSubscribe<List<ImageFile>>() {
                            @Override
                            public void subscribe(io.reactivex.ObservableEmitter<List<ImageFile>> observableEmitter) throws Exception {
                                observableEmitter.onNext(imageFiles);
                                observableEmitter.onComplete();
                            }
                        });
                    }
                });
    }

    public io.reactivex.Observable<ImageFile> uploadFile(String filepath, String type) {
        File file = new File(filepath);
        RequestBody requestBody = RequestBody.create(MediaType.get("multipart/form-data"), file);
        // The file goes in a part named "uri" with the file's own name as filename, so /a/b.jpg is
        // sent as b.jpg.
        MultipartBody.Part body = MultipartBody.Part.createFormData("uri", file.getName(), requestBody);
        RequestBody typeBody = null;
        // A null or empty type leaves typeBody null, so no type part is sent.
        if (!TextUtils.isEmpty(type)) {
            typeBody = RequestBody.create(MediaType.get("multipart/form-data"), type);
        }
        return uploadApi.uploadImageFile(body, typeBody);
    }

    void initUploadApi() {
        this.uploadApi = retrofit.create(UploadApi.class);
    }
}
