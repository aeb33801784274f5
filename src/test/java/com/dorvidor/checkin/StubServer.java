package com.dorvidor.checkin;

import com.dorvidor.checkin.uttils.Constant;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/* Runs the back-end stand-in (stubs/server.js) on a free port of this machine and points the app at it. */
public class StubServer {

    public final String url;
    /* the stand-in's request log: "METHOD path" a line */
    public final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private final Process process;

    public StubServer(String... dataFile) throws Exception {
        // Port 0 asks server.js for a free port. The script path is relative to the working
        // directory. Extra arguments name data files.
        List<String> command = new ArrayList<>(List.of("node", "stubs/server.js", "0"));
        command.addAll(List.of(dataFile));
        // Error output is merged, so a start failure's message becomes the line in the exception.
        process = new ProcessBuilder(command).redirectErrorStream(true).start();
        BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
        String line = reader.readLine();
        if (line == null || !line.startsWith("listening on ")) {
            throw new IllegalStateException("stand-in did not start: " + line);
        }
        url = "http://127.0.0.1:" + line.substring("listening on ".length());
        Thread logReader = new Thread(() -> reader.lines().forEach(log::add));
        // Daemon, so the reader never keeps the JVM alive; it ends when the process's output
        // closes.
        logReader.setDaemon(true);
        logReader.start();
        // Static fields: the StubServer built last decides where the app connects.
        Constant.str_URL = url;
        Constant.SOCKET_URL = url;
    }

    /* a call as the event's dashboard (or a check of the stand-in's data) makes it */
    public String call(String method, String path, String json) throws Exception {
        // A null json sends no body, as GET requires.
        RequestBody body = json == null ? null : RequestBody.create(MediaType.parse("application/json"), json);
        Request request = new Request.Builder().url(url + path).method(method, body).build();
        // Blocks until the answer arrives and returns its body whatever the status code.
        return new OkHttpClient().newCall(request).execute().body().string();
    }

    public void stop() {
        process.destroy();
    }
}
