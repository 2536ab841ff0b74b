/*
 * Checks that tokens issued by /oauth/token pass only the paths their scope and grant allow. A
 * minimal Boot application with the annotation turned on gets tokens through MockMvc. Each
 * request's status then shows whether the security chain let it pass or refused it.
 */
package uk.co.evnetro.base.auth2.config;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.*;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.jayway.jsonpath.JsonPath;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.HttpHeaders;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class EnableBaseAuthServerTest {

    /**
     * Nested configuration that the test context picks up, so the annotation runs with
     * auto-configuration alone.
     */
    @Configuration
    @EnableAutoConfiguration
    @EnableBaseAuthServer
    static class Application {}

    @Autowired
    private MockMvc mvc;

    private String token(String grantType, String scope) throws Exception {
        // Posts the grant with HTTP Basic client credentials and takes access_token from the JSON
        // reply; username and password go with every grant type.
        return "Bearer " + JsonPath.read(mvc.perform(post("/oauth/token")
                .header("Authorization", "Basic " + HttpHeaders.encodeBasicAuth("client", "secret", null))
                .param("grant_type", grantType).param("scope", scope)
                .param("username", "user").param("password", "secret"))
                .andReturn().getResponse().getContentAsString(), "$.access_token");
    }

    private void expect(String path, String token, int status) throws Exception {
        mvc.perform(get(path).header("Authorization", token)).andExpect(status().is(status));
    }

    @Test
    void tokensFromOauthTokenPassOnlyTheirRule() throws Exception {
        // 404: the chain let it through; this library has no handler for either path.
        String read = token("password", "read");
        // A read-scoped token is refused on /users but passes on /user.
        expect("/users", read, 403);
        expect("/user", read, 404);
        String write = token("password", "write");
        expect("/users", write, 404);
        expect("/user", write, 403);
        // A client_credentials token with write scope passes /user, unlike the password-grant
        // write token.
        expect("/user", token("client_credentials", "write"), 404);
        // With no token, the chain answers 401 rather than 403.
        mvc.perform(get("/user")).andExpect(status().isUnauthorized());
    }
}
