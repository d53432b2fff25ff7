/*
 * Presents a request builder through the HttpRequest interface. Method, version, attributes and
 * headers are read once in the constructor. The body is looked up on the builder at each
 * getContent call, so it reflects whatever the builder holds at that moment.
 */
package app.http.plugins;

import java.util.Map;

import kotlin.coroutines.CoroutineContext;

import attrs.Attributes;
import http.Headers;
import http.HeadersImpl;
import http.HttpMethod;
import http.HttpVersion;
import outgoing.OutgoingBody;
import requests.HttpRequest;
import io.ktor.client.request.HttpRequestBuilder;

public final class CallAdapter implements HttpRequest {
    public final Attributes attributes;
    public final HeadersImpl requestHeaders;
    public final HttpRequestBuilder call;
    public final HttpVersion httpVersion;
    public final HttpMethod method;

    public CallAdapter(HttpRequestBuilder call) {
        this.call = call;
        this.method = this.call.method;
        // The version is whatever building the builder's target returns, computed once here.
        this.httpVersion = this.call.target.build();
        this.attributes = this.call.attributes;
        // The header values map is cast to a raw Map and wrapped in HeadersImpl, which getHeaders
        // then returns.
        Map map = (Map) this.call.headers.values;
        this.requestHeaders = new HeadersImpl(map);
    }

    @Override
    public final HttpVersion getHttpVersion() {
        return this.httpVersion;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        // Always throws, because this adapter carries no coroutine context of its own.
        throw new IllegalStateException("Call is not initialized");
    }

    @Override
    public final Attributes getAttributes() {
        return this.attributes;
    }

    @Override
    public final OutgoingBody getContent() {
        Object body = this.call.body;
        OutgoingBody content = null;
        // A null body or one not yet converted fails this instanceof test. That leaves content
        // null and leads to the exception below, whose message includes the current body.
        if ((body instanceof OutgoingBody)) {
            content = (OutgoingBody) body;
        }
        if (content == null) {
            throw new IllegalStateException(("Content was not transformed to OutgoingContent yet. Current body is " + this.call.body).toString());
        }
        return content;
    }

    @Override
    public final Headers getHeaders() {
        return this.requestHeaders;
    }

    @Override
    public final HttpMethod getMethod() {
        return this.method;
    }
}
