/*
 * Wraps a remote JSON API in static helpers and instance parsers. The static helpers format epoch
 * seconds as dates and send form-encoded POST bodies. Each parser runs the same download, cache
 * and parse sequence, then maps one response shape to model objects. The parsers differ in how
 * they cut the URL into a cache key: some split on '=' and take the second piece, others split on
 * '&' and prefix one or two pieces. They also differ in which envelope fields they require, and in
 * whether ec must equal "200" before any item is built. Each instance creates the fetcher and
 * store once and every parser shares them.
 */
package com.dalnotix.net;

import com.dalnotix.cache2.StorageHelper;
import com.dalnotix.model.ChapterInfo;
import com.dalnotix.model.ImageInfo;
import com.dalnotix.model.ProductInfo;
import com.dalnotix.model.TagInfo;
import com.dalnotix.model.VideoInfo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each parse method downloads the URL through fetcher. A non-empty body is saved through
 * store under a key built from the URL. An empty body is replaced by the copy saved under
 * that key. JSON errors are printed rather than thrown, so callers get an empty or partial result.
 */
public final class ApiClient {
    /**
     * Every parser calls this first. Whether its download returns an empty string decides if the
     * cache is written or read.
     */
    private HttpFetcher fetcher;
    /**
     * Text cache shared by all parsers. The '='-split parsers use the raw piece with no prefix, so
     * two URLs whose piece after the first '=' matches share one entry across those methods.
     */
    private StorageHelper store;

    /**
     * Builds a new HttpFetcher and StorageHelper for each instance. No other constructor or setter
     * in this class replaces them.
     */
    public ApiClient() {
        this.fetcher = new HttpFetcher();
        this.store = new StorageHelper();
    }

    /**
     * Multiplies seconds by 1000 to get milliseconds and formats in the default time zone and
     * locale. For example, 86400 becomes 86400000 ms, one day after the epoch, printed as
     * year.month.day with zero-padded month and day. A fresh SimpleDateFormat per call means
     * concurrent callers never share one, since that class is not thread-safe.
     */
    public static String formatDotDate(long seconds) {
        return (new SimpleDateFormat("yyyy.MM.dd")).format(new Date(seconds * 1000L));
    }

    /**
     * Sends request as a UTF-8 form body and returns the body only on HTTP 200. Any other status
     * or any exception yields the empty string, so a caller cannot tell a failure from an empty
     * reply.
     */
    public static String postRequest(String url, String request) {
        String result = "";
        try {
            // The connection goes to whatever HttpFetcher.serverUrl returns for url, not to url
            // itself.
            HttpURLConnection connection = (HttpURLConnection) (new URL(HttpFetcher.serverUrl(url))).openConnection();
            // Only connecting is bounded, at 1000 ms. Reading the response uses the connection's
            // default read timeout.
            connection.setConnectTimeout(1000);
            connection.setDoInput(true);
            // doOutput must be enabled before getOutputStream is called, or opening the stream for
            // the body throws.
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setUseCaches(false);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream stream = connection.getOutputStream();
            // The caller must already have form-encoded request. It is written as-is after UTF-8
            // conversion.
            stream.write(request.getBytes("UTF-8"));
            stream.close();
            // getResponseCode completes the exchange and blocks until the status arrives.
            if (connection.getResponseCode() == 200) {
                // Response bytes are decoded as UTF-8 whatever charset the server declares.
                InputStream inputStream = connection.getInputStream();
                InputStreamReader streamReader = new InputStreamReader(inputStream, "UTF-8");
                BufferedReader reader = new BufferedReader(streamReader);
                String line;
                String response = "";
                // readLine strips line terminators, so a multi-line body is joined with no
                // separator: lines "a" and "b" become "ab".
                while ((line = reader.readLine()) != null) {
                    response = response + line;
                }
                reader.close();
                streamReader.close();
                inputStream.close();
                result = response;
            }
            connection.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Same conversion as formatDotDate but with dashes. An input of 0 gives the epoch day in the
     * default time zone, which can differ from the UTC day.
     */
    public static String formatDashDate(long seconds) {
        return (new SimpleDateFormat("yyyy-MM-dd")).format(new Date(seconds * 1000L));
    }

    /**
     * Returns ImageInfo items built from each key of the data object, in the order keys() yields
     * them. Only id, name and icon are kept, but the other fields are still required.
     */
    public final List parseCategoryMap(String url) throws IOException {
        ArrayList list = new ArrayList();
        // The cache key is whatever follows the first '=' up to the next one: "a?b=c" gives "c",
        // and "a?x=1&y=2" gives "1&y". With no '=' the response is neither saved nor replaced.
        String[] parts = url.split("=");
        String response = this.fetcher.download(url);
        // A non-empty download overwrites the cached copy. An empty one is replaced by the last
        // saved body.
        if (!"".equals(response)) {
            if (parts.length >= 2) {
                this.store.saveText(response, parts[1]);
            }
        } else {
            // A failed load is printed and response stays empty. The JSON parse below then fails
            // and the list comes back empty.
            try {
                if (parts.length >= 2) {
                    response = this.store.loadText(parts[1]);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            // An empty or non-JSON response throws JSONException here, which is caught below, so
            // the result is an empty list.
            JSONObject json = new JSONObject(response);
            String data = json.getString("data");
            // These values are discarded, but getString still throws if a key is absent, so a
            // response lacking timesec, em or ec yields no items. Unlike most other parsers, this
            // one makes no ec check.
            json.getString("timesec");
            json.getString("em");
            json.getString("ec");
            JSONObject dataObj = new JSONObject(data);
            Iterator iterator = dataObj.keys();

            while (iterator.hasNext()) {
                String key = iterator.next().toString();
                // Each value of data is taken as text and parsed again as its own object.
                String itemData = dataObj.getString(key);
                JSONObject itemObj = new JSONObject(itemData);
                ImageInfo item = new ImageInfo();
                item.setId(itemObj.getString("id"));
                item.setName(itemObj.getString("name"));
                // Discarded reads still act as required-field checks. If the third entry lacks
                // weight, the first two stay in the list and parsing stops there.
                itemObj.getString("weight");
                itemObj.getString("brief");
                item.setImageUrl(itemObj.getString("icon"));
                itemObj.getString("hide");
                itemObj.getString("count");
                list.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Same download, cache and key as parseCategoryMap, but data is an array, so items keep array
     * order. Because the keys are identical, both methods share one cache entry for the same URL,
     * and a fallback may hand this method a body saved by the other.
     */
    public final List parseCategoryList(String url) throws IOException {
        ArrayList list = new ArrayList();
        String[] parts = url.split("=");
        String response = this.fetcher.download(url);
        if (!"".equals(response)) {
            if (parts.length >= 2) {
                this.store.saveText(response, parts[1]);
            }
        } else {
            try {
                if (parts.length >= 2) {
                    response = this.store.loadText(parts[1]);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            JSONObject json = new JSONObject(response);
            String data = json.getString("data");
            json.getString("timesec");
            json.getString("em");
            json.getString("ec");
            // A data object of the kind parseCategoryMap expects throws here and gives an empty
            // list.
            JSONArray dataArray = new JSONArray(data);

            for (int i = 0; i < dataArray.length(); ++i) {
                JSONObject item = dataArray.getJSONObject(i);
                ImageInfo category = new ImageInfo();
                category.setId(item.getString("id"));
                category.setName(item.getString("name"));
                item.getString("weight");
                item.getString("brief");
                category.setImageUrl(item.getString("icon"));
                item.getString("hide");
                item.getString("count");
                list.add(category);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Returns a list of at most one VideoInfo, built from the article object. Any ec other than
     * the string "200" leaves the list empty.
     */
    public final List parseArticles(String url) throws IOException {
        ArrayList list = new ArrayList();
        String response = this.fetcher.download(url);
        // Splitting on '&' makes the key the second parameter together with its name: "a?x=1&id=7"
        // gives "api_story_articleid=7". Parameters after the second do not affect the key, so
        // URLs differing only there share one cache entry.
        String[] parts = url.split("&");
        if (!"".equals(response)) {
            if (parts.length >= 2) {
                this.store.saveText(response, "api_story_article" + parts[1]);
            }
        } else {
            try {
                if (parts.length >= 2) {
                    response = this.store.loadText("api_story_article" + parts[1]);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            JSONObject json = new JSONObject(response);
            json.getString("timesec");
            json.getString("em");
            String ec = json.getString("ec");
            // ec is compared as a string. A missing ec has already thrown before this check.
            if ("200".equals(ec)) {
                String articleData = json.getString("article");
                JSONObject dataObj = new JSONObject(articleData);
                VideoInfo article = new VideoInfo();
                article.setId(dataObj.getString("id"));
                article.setTitle(dataObj.getString("title"));
                article.setContent(dataObj.getString("content"));
                // category, pics and the other discarded fields must still exist. The article is
                // added only after every read succeeds, so one missing field drops it.
                dataObj.getString("category");
                dataObj.getString("pics");
                dataObj.getString("pic_num");
                article.setCreateTime(dataObj.getString("create_time"));
                dataObj.getString("view_num");
                dataObj.getString("source_id");
                dataObj.getString("source_kind");
                article.setKeepNum(dataObj.getString("keep_num"));
                dataObj.getString("isdeleted");
                article.setCname(dataObj.getString("cname"));
                article.setThumbnail(dataObj.getString("thumbnail"));
                article.setShareLink(dataObj.getString("share_link"));
                dataObj.getString("brief");
                article.setAudioLink(dataObj.getString("audio_link"));
                list.add(article);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Same single-object flow as parseArticles, using the book field and the key prefix
     * "api_book_detail". Returns at most one ArticleInfo; if any field read below is missing, the
     * list stays empty.
     */
    public final List parseBooks(String url) throws IOException {
        ArrayList list = new ArrayList();
        String response = this.fetcher.download(url);
        String[] parts = url.split("&");
        if (!"".equals(response)) {
            if (parts.length >= 2) {
                this.store.saveText(response, "api_book_detail" + parts[1]);
            }
        } else {
            try {
                if (parts.length >= 2) {
                    response = this.store.loadText("api_book_detail" + parts[1]);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            JSONObject json = new JSONObject(response);
            json.getString("timesec");
            json.getString("em");
            String ec = json.getString("ec");
            if ("200".equals(ec)) {
                String bookData = json.getString("book");
                JSONObject dataObj = new JSONObject(bookData);
                com.dalnotix.model.ArticleInfo book = new com.dalnotix.model.ArticleInfo();
                book.setId(dataObj.getString("id"));
                book.setTitle(dataObj.getString("title"));
                book.setContent(dataObj.getString("content"));
                dataObj.getString("brief");
                dataObj.getString("category");
                book.setThumbnail(dataObj.getString("thumbnail"));
                dataObj.getString("stage");
                dataObj.getString("author");
                dataObj.getString("press");
                dataObj.getString("recommend_index");
                dataObj.getString("create_time");
                dataObj.getString("view_num");
                dataObj.getString("buy_link");
                dataObj.getString("is_deleted");
                book.setKeepNum(dataObj.getString("keep_num"));
                book.setCname(dataObj.getString("cname"));
                book.setShareLink(dataObj.getString("share_link"));
                dataObj.getString("update_time");
                list.add(book);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Builds at most one CommentInfo from the paper object under the key prefix
     * "api_get_paper_detail". id is read only as a presence check, so the returned item gets no id
     * from this method.
     */
    public final List parsePapers(String url) throws IOException {
        ArrayList list = new ArrayList();
        String response = this.fetcher.download(url);
        String[] parts = url.split("&");
        if (!"".equals(response)) {
            if (parts.length >= 2) {
                this.store.saveText(response, "api_get_paper_detail" + parts[1]);
            }
        } else {
            try {
                if (parts.length >= 2) {
                    response = this.store.loadText("api_get_paper_detail" + parts[1]);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            JSONObject json = new JSONObject(response);
            json.getString("timesec");
            json.getString("em");
            String ec = json.getString("ec");
            if ("200".equals(ec)) {
                String paperData = json.getString("paper");
                JSONObject dataObj = new JSONObject(paperData);
                com.dalnotix.model.CommentInfo comment = new com.dalnotix.model.CommentInfo();
                dataObj.getString("id");
                comment.setTitle(dataObj.getString("title"));
                comment.setContent(dataObj.getString("content"));
                comment.setThumbnail(dataObj.getString("thumbnail"));
                dataObj.getString("brief");
                comment.setContent(dataObj.getString("content"));
                dataObj.getString("is_deleted");
                dataObj.getString("update_time");
                comment.setCreateTime(dataObj.getString("create_time"));
                comment.setShareLink(dataObj.getString("share_link"));
                list.add(comment);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Returns plain strings rather than model objects, keyed like parseCategoryMap on the piece
     * after the first '='.
     */
    public final List parseHotwords(String url) throws IOException {
        ArrayList list = new ArrayList();
        String response = this.fetcher.download(url);
        String[] parts = url.split("=");
        if (!"".equals(response)) {
            if (parts.length >= 2) {
                this.store.saveText(response, parts[1]);
            }
        } else {
            try {
                if (parts.length >= 2) {
                    response = this.store.loadText(parts[1]);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            JSONObject json = new JSONObject(response);
            json.getString("timesec");
            json.getString("em");
            String ec = json.getString("ec");
            if ("200".equals(ec)) {
                String hotwords = json.getString("hotword");
                JSONArray hotwordArray = new JSONArray(hotwords);

                for (int i = 0; i < hotwordArray.length(); ++i) {
                    // The cast throws ClassCastException for a non-string element. Only
                    // JSONException is caught, so that exception reaches the caller instead of a
                    // partial list.
                    String word = (String) hotwordArray.get(i);
                    list.add(word);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Returns ProductInfo items for one page of a list. Every item carries the same page_total
     * taken from the envelope.
     */
    public final List parseStoryPage(String url) throws IOException {
        ArrayList list = new ArrayList();
        // Caching needs at least three '&' pieces, and the key joins the second and third:
        // "a?x=1&p=2&c=3" gives "article_entry_urlp=2c=3". With two pieces or fewer nothing is
        // cached, and an empty download cannot fall back.
        String[] parts = url.split("&");
        String response = this.fetcher.download(url);
        if (!"".equals(response)) {
            if (parts.length > 2) {
                this.store.saveText(response, "article_entry_url" + parts[1] + parts[2]);
            }
        } else {
            try {
                if (parts.length > 2) {
                    response = this.store.loadText("article_entry_url" + parts[1] + parts[2]);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            JSONObject json = new JSONObject(response);
            json.getString("timesec");
            json.getString("em");
            String ec = json.getString("ec");
            // page_total is required even when ec is not "200", because it is read before that
            // check.
            String pageTotal = json.getString("page_total");
            if ("200".equals(ec)) {
                String listData = json.getString("list");
                JSONArray dataArray = new JSONArray(listData);

                for (int i = 0; i < dataArray.length(); ++i) {
                    // Each element must be a JSON object. Otherwise the cast throws
                    // ClassCastException, which the JSONException handler does not catch.
                    JSONObject item = (JSONObject) dataArray.get(i);
                    ProductInfo product = new ProductInfo();
                    product.setAid(item.getString("id"));
                    product.setTitle(item.getString("title"));
                    product.setBrief(item.getString("brief"));
                    item.getString("category");
                    item.getString("view_num");
                    product.setKeepnum(item.getString("keep_num"));
                    product.setImgurl(item.getString("thumb"));
                    product.setCname(item.getString("cname"));
                    product.setPageCount(pageTotal);
                    // The audio field goes to the badge flag and audio_link to the download URL.
                    product.setBadgeFlag(item.getString("audio"));
                    product.setUpdateTime(item.getString("update_time"));
                    product.setDownloadUrl(item.getString("audio_link"));
                    list.add(product);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Same paged flow as parseStoryPage with the prefix "api_book_list_url". page_total is
     * required here but, unlike the other paged parsers, it is not stored on the items.
     */
    public final List parseBookList(String url) throws IOException {
        ArrayList list = new ArrayList();
        String[] parts = url.split("&");
        String response = this.fetcher.download(url);
        if (!"".equals(response)) {
            if (parts.length > 2) {
                this.store.saveText(response, "api_book_list_url" + parts[1] + parts[2]);
            }
        } else {
            try {
                if (parts.length > 2) {
                    response = this.store.loadText("api_book_list_url" + parts[1] + parts[2]);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            JSONObject json = new JSONObject(response);
            json.getString("timesec");
            json.getString("em");
            String ec = json.getString("ec");
            json.getString("page_total");
            if ("200".equals(ec)) {
                String listData = json.getString("list");
                JSONArray dataArray = new JSONArray(listData);

                for (int i = 0; i < dataArray.length(); ++i) {
                    JSONObject item = (JSONObject) dataArray.get(i);
                    com.dalnotix.model.BookInfo book = new com.dalnotix.model.BookInfo();
                    book.setAid(item.getString("id"));
                    book.setTitle(item.getString("title"));
                    item.getString("brief");
                    item.getString("category");
                    book.setKeepnum(item.getString("view_num"));
                    book.setImgurl(item.getString("thumbnail"));
                    book.setCname(item.getString("cname"));
                    item.getString("update_time");
                    list.add(book);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Builds UserInfo items from a paged list under the "SongC_url" key. play_link fills the URL,
     * down_link the download link, and each item gets the shared page_total.
     */
    public final List parseSongs(String url) throws IOException {
        ArrayList list = new ArrayList();
        String[] parts = url.split("&");
        String response = this.fetcher.download(url);
        if (!"".equals(response)) {
            if (parts.length > 2) {
                this.store.saveText(response, "SongC_url" + parts[1] + parts[2]);
            }
        } else {
            try {
                if (parts.length > 2) {
                    response = this.store.loadText("SongC_url" + parts[1] + parts[2]);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            JSONObject json = new JSONObject(response);
            json.getString("timesec");
            json.getString("em");
            String ec = json.getString("ec");
            // As in parseStoryPage, page_total must exist before ec is checked.
            String pageTotal = json.getString("page_total");
            if ("200".equals(ec)) {
                String listData = json.getString("list");
                JSONArray dataArray = new JSONArray(listData);

                for (int i = 0; i < dataArray.length(); ++i) {
                    JSONObject item = (JSONObject) dataArray.get(i);
                    com.dalnotix.model.UserInfo user = new com.dalnotix.model.UserInfo();
                    user.setId(item.getString("id"));
                    user.setName(item.getString("name"));
                    item.getString("album");
                    user.setUrl(item.getString("play_link"));
                    user.setDownLink(item.getString("down_link"));
                    item.getString("update_time");
                    user.setKeepnum(item.getString("play_num"));
                    item.getString("down_num");
                    user.setCname(item.getString("cname"));
                    user.setImgurl(item.getString("thumbnail"));
                    user.setPageCount(pageTotal);
                    list.add(user);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Builds AnimationItem objects from a paged list under the "AnimationC_url" key, copying
     * play_link, play_num and the shared page_total. brief, category, update_time and source are
     * only checked for presence.
     */
    public final List parseAnimations(String url) throws IOException {
        ArrayList list = new ArrayList();
        String[] parts = url.split("&");
        String response = this.fetcher.download(url);
        if (!"".equals(response)) {
            if (parts.length > 2) {
                this.store.saveText(response, "AnimationC_url" + parts[1] + parts[2]);
            }
        } else {
            try {
                if (parts.length > 2) {
                    response = this.store.loadText("AnimationC_url" + parts[1] + parts[2]);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            JSONObject json = new JSONObject(response);
            json.getString("timesec");
            json.getString("em");
            String ec = json.getString("ec");
            String pageTotal = json.getString("page_total");
            if ("200".equals(ec)) {
                String listData = json.getString("list");
                JSONArray dataArray = new JSONArray(listData);

                for (int i = 0; i < dataArray.length(); ++i) {
                    JSONObject item = (JSONObject) dataArray.get(i);

                    com.tencent.a.d.AnimationItem video = new com.tencent.a.d.AnimationItem();
                    video.setId(item.getString("id"));
                    video.setTitle(item.getString("title"));
                    item.getString("brief");
                    video.setUrl(item.getString("play_link"));
                    item.getString("category");
                    item.getString("update_time");
                    video.setPlayNum(item.getString("play_num"));
                    video.setThumbnail(item.getString("thumbnail"));
                    video.setCname(item.getString("cname"));
                    item.getString("source");
                    video.setPageTotal(pageTotal);
                    list.add(video);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Builds ProductInfo items like parseStoryPage but from fewer fields, under the
     * "newspaper_entry_url" key. Keep count, cname and download URL stay unset here.
     */
    public final List parseNewspapers(String url) throws IOException {
        ArrayList list = new ArrayList();
        String[] parts = url.split("&");
        String response = this.fetcher.download(url);
        if (!"".equals(response)) {
            if (parts.length > 2) {
                this.store.saveText(response, "newspaper_entry_url" + parts[1] + parts[2]);
            }
        } else {
            try {
                if (parts.length > 2) {
                    response = this.store.loadText("newspaper_entry_url" + parts[1] + parts[2]);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            JSONObject json = new JSONObject(response);
            json.getString("timesec");
            json.getString("em");
            String ec = json.getString("ec");
            String pageTotal = json.getString("page_total");
            if ("200".equals(ec)) {
                String listData = json.getString("list");
                JSONArray dataArray = new JSONArray(listData);

                for (int i = 0; i < dataArray.length(); ++i) {
                    JSONObject item = (JSONObject) dataArray.get(i);
                    ProductInfo newspaper = new ProductInfo();
                    newspaper.setAid(item.getString("id"));
                    newspaper.setTitle(item.getString("title"));
                    newspaper.setBrief(item.getString("brief"));
                    newspaper.setImgurl(item.getString("thumbnail"));
                    newspaper.setPageCount(pageTotal);
                    newspaper.setUpdateTime(item.getString("update_time"));
                    list.add(newspaper);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Returns ChapterInfo entries keyed on the piece after the first '='. list is read before the
     * envelope fields, so its absence fails the parse first, and it becomes an array only when ec
     * is "200".
     */
    public final List parseSlides(String url) throws IOException {
        ArrayList list = new ArrayList();
        String response = this.fetcher.download(url);
        String[] parts = url.split("=");
        if (!"".equals(response)) {
            if (parts.length >= 2) {
                this.store.saveText(response, parts[1]);
            }
        } else {
            try {
                if (parts.length >= 2) {
                    response = this.store.loadText(parts[1]);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            JSONObject json = new JSONObject(response);
            String listData = json.getString("list");
            json.getString("timesec");
            json.getString("em");
            String ec = json.getString("ec");
            if ("200".equals(ec)) {
                JSONArray dataArray = new JSONArray(listData);
                for (int i = 0; i < dataArray.length(); ++i) {
                    JSONObject item = (JSONObject) dataArray.get(i);
                    ChapterInfo chapter = new ChapterInfo();
                    chapter.setId(item.getString("id"));
                    chapter.setTitle(item.getString("title"));
                    chapter.setImage(item.getString("image"));
                    item.getString("weight");
                    item.getString("hide");
                    chapter.setKind(item.getString("kind"));
                    chapter.setStyle(item.getString("style"));
                    chapter.setValue(item.getString("value"));
                    item.getString("create_time");
                    item.getString("update_time");
                    list.add(chapter);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Always returns a TagInfo, never null. Its fields stay at their defaults when no body is
     * available or parsing fails.
     */
    public final TagInfo parseLaunchInfo(String url) throws IOException {
        TagInfo tag = new TagInfo();
        String response = this.fetcher.download(url);
        String[] parts = url.split("=");
        if (!"".equals(response)) {
            if (parts.length >= 2) {
                this.store.saveText(response, parts[1]);
            }
        } else {
            try {
                if (parts.length >= 2) {
                    response = this.store.loadText(parts[1]);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            // The empty check skips parsing when neither download nor cache gave anything, so no
            // exception is printed in that case.
            if (!"".equals(response) && response != null) {
                JSONObject json = new JSONObject(response);
                // signature is read first but stored last. A missing imageurl throws before either
                // setter runs, so neither field is set.
                String signature = json.getString("signature");
                tag.setImageUrl(json.getString("imageurl"));
                tag.setSignature(signature);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return tag;
    }
}
