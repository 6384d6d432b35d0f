/*
 * Exposes each IGarralin operation as a REST call, and every interface method follows the same two
 * steps. It builds a CommonConnection from the shared flagSafe, flagGzip, host, port and root
 * fields plus a target class and an action string, then asks that connection for a RequestParams
 * and passes it to requestAndBuildResult. Writes and searches use the post* builders with typed
 * argument slots, while single reads and list reads use getEntityGeneric and getListGeneric with a
 * key string whose fields are joined by "_,_". requestAndBuildResult is the only method that
 * branches on flagOffline: when it is set nothing is sent and the ResultTO carries code 60 plus
 * the prepared request, otherwise a new ConnectionRestAndroid built from the stored context
 * performs the call. The object is a lazily created singleton, so its settings and offline flag
 * are shared by every caller.
 */
package garralin.client.help.connection;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import garralin.common.api.IGarralin;
import garralin.common.to.AccountInstitutionTO;
import garralin.common.to.AccountPersonTO;
import garralin.common.to.CategoryTO;
import garralin.common.to.ContentTO;
import garralin.common.to.ContentTagTO;
import garralin.common.to.ContentTempTO;
import garralin.common.to.ContextoTO;
import garralin.common.to.ElementTO;
import garralin.common.to.FileOriginalTO;
import garralin.common.to.GroupContentTO;
import garralin.common.to.GroupTO;
import garralin.common.to.GroupTagTO;
import garralin.common.to.ImageOriginalTO;
import garralin.common.to.InstitutionTO;
import garralin.common.to.MedalTO;
import garralin.common.to.MissionContentTO;
import garralin.common.to.MissionTO;
import garralin.common.to.NotificationTO;
import garralin.common.to.PersonContentTO;
import garralin.common.to.PersonGroupTO;
import garralin.common.to.PersonMedalTO;
import garralin.common.to.PersonMissionTO;
import garralin.common.to.PersonPersonTO;
import garralin.common.to.PersonTO;
import garralin.common.to.PersonTagTO;
import garralin.common.to.RecommContentTO;
import garralin.common.to.RecommGroupTO;
import garralin.common.to.RecommPersonTO;
import garralin.common.to.RequestGroupTO;
import garralin.common.to.RequestParams;
import garralin.common.to.ResultTO;
import garralin.common.to.SyncTO;
import garralin.common.to.TagTO;
import garralin.common.to.TimesElemTO;
import garralin.common.to.TimesRelationTO;
import garralin.common.to.TimesUserTO;

/**
 * Holds no per-call state beyond its settings fields: each method creates its own CommonConnection
 * and, when online, its own ConnectionRestAndroid. Only flagOffline can change between calls.
 */
public class FacadeRestAndroid implements IGarralin {

    /**
     * flagSafe and flagGzip are never read here except to be forwarded into each CommonConnection;
     * flagOffline is the one flag this class acts on, and it is the only setting with a setter.
     */
    private boolean flagSafe, flagGzip, flagOffline;
    /**
     * Kept as strings and forwarded unchanged into every CommonConnection, so all requests from
     * the shared instance target the same host, port and root; none of them can be changed after
     * the instance is built.
     */
    private String host, port, root;
    /**
     * Typed as Object and only handed to the ConnectionRestAndroid constructor, so this class
     * itself places no requirement on it beyond what that constructor accepts.
     */
    private Object context;

    /**
     * Private so instances come only from getInstance; it copies each argument into the matching
     * field and does no validation, so null host, port or root values are stored as given.
     */
    private FacadeRestAndroid(Object contextP, boolean flagSafeP, boolean flagGzipP, boolean flagOfflineP,
            String hostP, String portP, String rootP) {

        this.context = contextP;
        this.flagSafe = flagSafeP;
        this.flagGzip = flagGzipP;
        this.flagOffline = flagOfflineP;
        this.host = hostP;
        this.port = portP;
        this.root = rootP;
    }

    /**
     * The shared instance, created on the first getInstance call and never replaced or cleared
     * afterwards.
     */
    private static FacadeRestAndroid instance;

    /**
     * Creates the instance on the first call only; every later call returns that same object and
     * ignores all seven arguments. A caller that passes different host, port or flags later still
     * gets the first configuration, and of those values only flagOffline can be changed
     * afterwards, through setFlagOffline.
     */
    public static FacadeRestAndroid getInstance(Object contextP, boolean flagSafeP, boolean flagGzipP, boolean flagOfflineP,
            String hostP, String portP, String rootP) {
        if (instance == null) {
            instance = new FacadeRestAndroid(contextP, flagSafeP, flagGzipP, flagOfflineP, hostP, portP, rootP);
        }
        return instance;
    }

    /**
     * Single send point for every interface method. With flagOffline set it returns a fresh
     * ResultTO holding code 60 and the unsent RequestParams. Otherwise the fresh object is
     * discarded and replaced by whatever ConnectionRestAndroid.requestProcess returns, so the
     * caller gets the connection's result object directly.
     */
    private ResultTO requestAndBuildResult(RequestParams requestParamsP) {
        ResultTO result = new ResultTO();
        if (flagOffline) {
            // offline: the request is kept in the result instead of being sent
            result.setCode(60);
            // No ConnectionRestAndroid is created on this branch, so offline calls never touch the
            // context.
            result.setRequestParams(requestParamsP);
        } else {
            // A new connection object is built for each request from the stored context; none is
            // cached on this instance.
            ConnectionRestAndroid connectionRest = new ConnectionRestAndroid(context);

            // The cast assumes requestProcess returns a ResultTO; any other type raises
            // ClassCastException here, while a null return passes through as a null result to the
            // caller.
            result = (ResultTO) connectionRest.requestProcess(requestParamsP);
        }
        return result;
    }

    /**
     * Reports the flag that requestAndBuildResult reads on each call to decide between sending and
     * only preparing a request.
     */
    public boolean isFlagOffline() {
        return flagOffline;
    }

    /**
     * Because the instance is shared, switching this flag changes behaviour for every caller from
     * the next requestAndBuildResult onward; results already returned keep whatever they were
     * built with.
     */
    public void setFlagOffline(boolean flagOffline) {
        this.flagOffline = flagOffline;
    }

    /**
     * Sends an already built RequestParams without consulting flagOffline, so it reaches the
     * network even in offline mode. A RequestParams taken from an offline ResultTO has the
     * matching type and can be passed here; the cast rules of requestAndBuildResult apply in the
     * same way.
     */
    public ResultTO requestResult(RequestParams requestParamsP) {
        ConnectionRestAndroid connectionRest = new ConnectionRestAndroid(context);

        return (ResultTO) connectionRest.requestProcess(requestParamsP);
    }

    /**
     * Posts the login, password, url and institution id through the three-String-one-Long builder
     * to the AccountPersonTO connection's "auth" action, handing PersonTO to the builder. Unlike
     * almost every other call here, no session hash, user id or ContextoTO goes into the request.
     */
    @Override
    public ResultTO authAccountPerson(String login, String password, String url, long idInstitution) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, this.root,
                AccountPersonTO.class, "auth"
        );
        RequestParams requestParams = connection.postStringStringStringLong(
                PersonTO.class, login, password, url, idInstitution
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Sends the email and plain password together with the ContextoTO to the PersonTO "login"
     * action. No session hash is part of this request, unlike the calls that follow a login.
     */
    @Override
    public ResultTO login(String email, String passPlain, ContextoTO contexto) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, this.root,
                PersonTO.class, "login"
        );
        RequestParams requestParams = connection.postStringStringContexto(
                PersonTO.class, email, passPlain, contexto
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Reuses the "login" action and the same builder as login, with an empty string where login
     * puts the email and the code where login puts the password. Both methods therefore build
     * requests of the same shape and differ only in those two values.
     */
    @Override
    public ResultTO loginCode(String code, ContextoTO contexto) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, this.root,
                PersonTO.class, "login"
        );
        RequestParams requestParams = connection.postStringStringContexto(
                PersonTO.class, "", code, contexto
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Posts the email and birth date with the context to the PersonTO "recovery_pass" action;
     * Object.class is handed to the builder in place of a transfer type, and no session hash is
     * included.
     */
    @Override
    public ResultTO recoveryPass(String email, String dateBirth, ContextoTO contexto) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, this.root,
                PersonTO.class, "recovery_pass"
        );
        RequestParams requestParams = connection.postStringStringContexto(
                Object.class, email, dateBirth, contexto
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Uses the builder with a hash, a user id and one further long: typeDevice is an int widened
     * to long to fill that last slot. The connection class is PersonTO with action "logout", and
     * Object.class is the builder type.
     */
    @Override
    public ResultTO logout(String idHash, long idPersonUser, int typeDevice, ContextoTO contexto) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, this.root,
                PersonTO.class, "logout"
        );
        RequestParams requestParams = connection.postStringLong_LongContexto(
                Object.class, idHash, idPersonUser, typeDevice, contexto
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Same builder shape as logout, with typeAction widened to long in the trailing slot and the
     * PersonTO "ping_person" action; PersonTO is also the builder type here.
     */
    @Override
    public ResultTO pingPerson(String idHash, long idPersonUser, int typeAction, ContextoTO contexto) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, this.root,
                PersonTO.class, "ping_person"
        );
        RequestParams requestParams = connection.postStringLong_LongContexto(
                PersonTO.class, idHash, idPersonUser, typeAction, contexto
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Places the answer text in the string slot that follows the content id, on the ContentTO
     * "answer_question" action. This is the same builder layout commentContent and
     * sendMessageGroup use, with PersonContentTO as the builder type.
     */
    @Override
    public ResultTO answerContent(String idHash, long idPersonUser, long idContent, String answer, ContextoTO contexto) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, this.root,
                ContentTO.class, "answer_question"
        );
        RequestParams requestParams = connection.postStringLong_LongStringContexto(
                PersonContentTO.class, idHash, idPersonUser, idContent, answer, contexto
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Friendship and membership requests share the action name "request_send". They differ only in
     * connection class (PersonTO here, GroupTO for membership) and builder type, so the class
     * chosen here is what selects the kind of request.
     */
    @Override
    public ResultTO requestFriendship(String idHash, long idPersonUser, long idPersonInter, ContextoTO contexto) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, this.root,
                PersonTO.class, "request_send"
        );
        RequestParams requestParams = connection.postStringLong_LongContexto(
                PersonPersonTO.class, idHash, idPersonUser, idPersonInter, contexto
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * The trailing long is the group id rather than a person id; the GroupTO connection class and
     * the RequestGroupTO builder type separate this from requestFriendship, which uses the same
     * action string.
     */
    @Override
    public ResultTO requestMembership(String idHash, long idPersonUser, long idGroup, ContextoTO contexto) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, this.root,
                GroupTO.class, "request_send"
        );
        RequestParams requestParams = connection.postStringLong_LongContexto(
                RequestGroupTO.class, idHash, idPersonUser, idGroup, contexto
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Mirror of requestFriendship on the "request_cancel" action, with the same PersonTO
     * connection and PersonPersonTO builder type and the other person's id in the trailing slot.
     */
    @Override
    public ResultTO cancelRequestFriendship(String idHash, long idPersonUser, long idPersonInter, ContextoTO contexto) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, this.root,
                PersonTO.class, "request_cancel"
        );
        RequestParams requestParams = connection.postStringLong_LongContexto(
                PersonPersonTO.class, idHash, idPersonUser, idPersonInter, contexto
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Cancels a membership request through the GroupTO "request_cancel" action, giving
     * Object.class to the builder and the group id in the trailing slot.
     */
    @Override
    public ResultTO cancelRequestMembership(String idHash, long idPersonUser, long idGroup, ContextoTO contexto) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, this.root,
                GroupTO.class, "request_cancel"
        );
        RequestParams requestParams = connection.postStringLong_LongContexto(
                Object.class, idHash, idPersonUser, idGroup, contexto
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Uses the two-trailing-long builder shared with acceptMembership. A friendship has no group,
     * so the literal 0 fills the last slot where acceptMembership puts idGroup, keeping both
     * requests the same length.
     */
    @Override
    public ResultTO acceptFriendship(String idHash, long idPersonUser, long idPersonInter, ContextoTO contexto) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, this.root,
                PersonTO.class, "request_accept"
        );
        RequestParams requestParams = connection.postStringLong_LongLongContexto(
                PersonPersonTO.class, idHash, idPersonUser, idPersonInter, 0, contexto
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Sends idPersonInter and then idGroup, in that order, after the hash and user id, to the
     * GroupTO "request_accept" action with PersonGroupTO as the builder type.
     */
    @Override
    public ResultTO acceptMembership(String idHash, long idPersonUser, long idPersonInter, long idGroup, ContextoTO contexto) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, this.root,
                GroupTO.class, "request_accept"
        );
        RequestParams requestParams = connection.postStringLong_LongLongContexto(
                PersonGroupTO.class, idHash, idPersonUser, idPersonInter, idGroup, contexto
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Like acceptFriendship but on "request_reject": 0 occupies the group slot so the request
     * matches rejectMembership's layout.
     */
    @Override
    public ResultTO rejectFriendship(String idHash, long idPersonUser, long idPersonInter, ContextoTO contexto) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, this.root,
                PersonTO.class, "request_reject"
        );
        RequestParams requestParams = connection.postStringLong_LongLongContexto(
                PersonPersonTO.class, idHash, idPersonUser, idPersonInter, 0, contexto
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Sends both idPersonInter and idGroup to the GroupTO "request_reject" action; unlike
     * acceptMembership, Object.class is the builder type.
     */
    @Override
    public ResultTO rejectMembership(String idHash, long idPersonUser, long idPersonInter, long idGroup, ContextoTO contexto) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, this.root,
                GroupTO.class, "request_reject"
        );
        RequestParams requestParams = connection.postStringLong_LongLongContexto(
                Object.class, idHash, idPersonUser, idPersonInter, idGroup, contexto
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Search calls share a builder taking a query string followed by three ints, here category,
     * pageSize and page. The expected type is ArrayList<ContentTO>, which needs a TypeToken
     * because a Class literal could only name ArrayList and would lose the element type to
     * erasure.
     */
    @Override
    public ResultTO searchContent(String idHash, long idPersonUser, String query, int category, int pageSize, int page, ContextoTO contexto) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                ContentTO.class, "search"
        );
        RequestParams requestParams = connection.postStringLong_StringIntIntIntContexto(
                new TypeToken<ArrayList<ContentTO>>() {
        }.getType(), idHash, idPersonUser, query, category, pageSize, page, contexto
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Has no category parameter, so the constant 5 is passed in the slot searchContent fills with
     * the caller's category; the caller's pageSize and page follow in the last two slots.
     */
    @Override
    public ResultTO searchGroup(String idHash, long idPersonUser, String query, int pageSize, int page, ContextoTO contexto) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                GroupTO.class, "search"
        );
        RequestParams requestParams = connection.postStringLong_StringIntIntIntContexto(
                new TypeToken<ArrayList<GroupTO>>() {
        }.getType(), idHash, idPersonUser, query, 5, pageSize, page, contexto
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Like searchGroup but the constant 4 fills the category slot, on the PersonTO "search" action
     * with ArrayList<PersonTO> as the expected type.
     */
    @Override
    public ResultTO searchPerson(String idHash, long idPersonUser, String query, int pageSize, int page, ContextoTO contexto) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                PersonTO.class, "search"
        );
        RequestParams requestParams = connection.postStringLong_StringIntIntIntContexto(
                new TypeToken<ArrayList<PersonTO>>() {
        }.getType(), idHash, idPersonUser, query, 4, pageSize, page, contexto
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Create and edit calls go through the builder with one object, two image slots and one file
     * slot. An account carries no media, so all three of those slots receive null.
     */
    @Override
    public ResultTO createAccountInstitution(String idHash, long idPersonUser, AccountInstitutionTO account, ContextoTO contexto) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                AccountInstitutionTO.class, "create"
        );
        RequestParams requestParams = connection.postStringLong_ObjectImageImageFileContexto(
                AccountInstitutionTO.class, idHash, idPersonUser, account, null, null, null, contexto
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Same layout as createAccountInstitution: the account object is sent, both image slots and
     * the file slot are null, and AccountPersonTO is both the connection class and the builder
     * type.
     */
    @Override
    public ResultTO createAccountPerson(String idHash, long idPersonUser, AccountPersonTO account, ContextoTO contexto) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                AccountPersonTO.class, "create"
        );
        RequestParams requestParams = connection.postStringLong_ObjectImageImageFileContexto(
                AccountPersonTO.class, idHash, idPersonUser, account, null, null, null, contexto
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Sends only the CategoryTO; null fills both image slots and the file slot on the "create"
     * action.
     */
    @Override
    public ResultTO createCategory(String idHash, long idPersonUser, CategoryTO category, ContextoTO contexto) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                CategoryTO.class, "create"
        );
        RequestParams requestParams = connection.postStringLong_ObjectImageImageFileContexto(
                CategoryTO.class, idHash, idPersonUser, category, null, null, null, contexto
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Content carries one image and one file: the image goes in the first image slot, null in the
     * second, and the file in the file slot. PersonContentTO, not ContentTO, is handed to the
     * builder.
     */
    @Override
    public ResultTO createContent(String idHash, long idPersonUser, ContentTO content, ImageOriginalTO image, FileOriginalTO file, ContextoTO contexto) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                ContentTO.class, "create"
        );
        RequestParams requestParams = connection.postStringLong_ObjectImageImageFileContexto(
                PersonContentTO.class, idHash, idPersonUser, content, image, null, file, contexto
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Group media fill both image slots, photo first and cover second, while the file slot is
     * null; PersonGroupTO is the builder type.
     */
    @Override
    public ResultTO createGroup(String idHash, long idPersonUser, GroupTO group, ImageOriginalTO imagePhoto, ImageOriginalTO imageCover, ContextoTO contexto) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                GroupTO.class, "create"
        );
        RequestParams requestParams = connection.postStringLong_ObjectImageImageFileContexto(
                PersonGroupTO.class, idHash, idPersonUser, group, imagePhoto, imageCover, null, contexto
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * idPersonAdmin fills the same long slot that idPersonUser fills in the other create calls;
     * the institution has no media, so three nulls follow it.
     */
    @Override
    public ResultTO createInstitution(String idHash, long idPersonAdmin, InstitutionTO institution, ContextoTO contexto) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                InstitutionTO.class, "create"
        );
        RequestParams requestParams = connection.postStringLong_ObjectImageImageFileContexto(
                InstitutionTO.class, idHash, idPersonAdmin, institution, null, null, null, contexto
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * A medal takes a single image in the first slot; the second image and the file slot are null.
     */
    @Override
    public ResultTO createMedal(String idHash, long idPersonUser, MedalTO medal, ImageOriginalTO image, ContextoTO contexto) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                MedalTO.class, "create"
        );
        RequestParams requestParams = connection.postStringLong_ObjectImageImageFileContexto(
                MedalTO.class, idHash, idPersonUser, medal, image, null, null, contexto
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * One image in the first slot, nulls in the rest, and PersonMissionTO as the builder type
     * rather than MissionTO.
     */
    @Override
    public ResultTO createMission(String idHash, long idPersonUser, MissionTO mission, ImageOriginalTO image, ContextoTO contexto) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                MissionTO.class, "create"
        );
        RequestParams requestParams = connection.postStringLong_ObjectImageImageFileContexto(
                PersonMissionTO.class, idHash, idPersonUser, mission, image, null, null, contexto
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Photo and cover fill the two image slots in that order, as in createGroup, with null for the
     * file and PersonTO as the builder type.
     */
    @Override
    public ResultTO createPerson(String idHash, long idPersonUser, PersonTO person, ImageOriginalTO imagePhoto, ImageOriginalTO imageCover, ContextoTO contexto) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                PersonTO.class, "create"
        );
        RequestParams requestParams = connection.postStringLong_ObjectImageImageFileContexto(
                PersonTO.class, idHash, idPersonUser, person, imagePhoto, imageCover, null, contexto
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Mirrors createCategory on the "edit" action: same builder, same nulls for media, CategoryTO
     * throughout.
     */
    @Override
    public ResultTO editCategory(String idHash, long idPersonUser, CategoryTO category, ContextoTO contexto) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                CategoryTO.class, "edit"
        );
        RequestParams requestParams = connection.postStringLong_ObjectImageImageFileContexto(
                CategoryTO.class, idHash, idPersonUser, category, null, null, null, contexto
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Mirrors createContent on the "edit" action: image in the first slot, null second, file in
     * the file slot, PersonContentTO as builder type.
     */
    @Override
    public ResultTO editContent(String idHash, long idPersonUser, ContentTO content, ImageOriginalTO image, FileOriginalTO file, ContextoTO contexto) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                ContentTO.class, "edit"
        );
        RequestParams requestParams = connection.postStringLong_ObjectImageImageFileContexto(
                PersonContentTO.class, idHash, idPersonUser, content, image, null, file, contexto
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Mirrors createGroup on the "edit" action with photo and cover in the two image slots and no
     * file.
     */
    @Override
    public ResultTO editGroup(String idHash, long idPersonUser, GroupTO group, ImageOriginalTO imagePhoto, ImageOriginalTO imageCover, ContextoTO contexto) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                GroupTO.class, "edit"
        );
        RequestParams requestParams = connection.postStringLong_ObjectImageImageFileContexto(
                PersonGroupTO.class, idHash, idPersonUser, group, imagePhoto, imageCover, null, contexto
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Same slot layout as createInstitution on the "edit" action, with idPersonAdmin in the
     * user-id slot and no media.
     */
    @Override
    public ResultTO editInstitution(String idHash, long idPersonAdmin, InstitutionTO institution, ContextoTO contexto) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                InstitutionTO.class, "edit"
        );
        RequestParams requestParams = connection.postStringLong_ObjectImageImageFileContexto(
                InstitutionTO.class, idHash, idPersonAdmin, institution, null, null, null, contexto
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Same layout as createMedal on the "edit" action: only the first image slot can carry data.
     */
    @Override
    public ResultTO editMedal(String idHash, long idPersonUser, MedalTO medal, ImageOriginalTO image, ContextoTO contexto) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                MedalTO.class, "edit"
        );
        RequestParams requestParams = connection.postStringLong_ObjectImageImageFileContexto(
                MedalTO.class, idHash, idPersonUser, medal, image, null, null, contexto
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Sends the mission with one image on the "edit" action; MissionTO is the builder type here.
     */
    @Override
    public ResultTO editMission(String idHash, long idPersonUser, MissionTO mission, ImageOriginalTO image, ContextoTO contexto) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                MissionTO.class, "edit"
        );
        RequestParams requestParams = connection.postStringLong_ObjectImageImageFileContexto(
                MissionTO.class, idHash, idPersonUser, mission, image, null, null, contexto
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Notifications have no create call in this class; editing sends the NotificationTO through
     * the media builder with all three media slots null.
     */
    @Override
    public ResultTO editNotification(String idHash, long idPersonUser, NotificationTO notification, ContextoTO contexto) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                NotificationTO.class, "edit"
        );
        RequestParams requestParams = connection.postStringLong_ObjectImageImageFileContexto(
                NotificationTO.class, idHash, idPersonUser, notification, null, null, null, contexto
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Mirrors createPerson on the "edit" action: photo and cover in the two image slots, null
     * file.
     */
    @Override
    public ResultTO editPerson(String idHash, long idPersonUser, PersonTO person, ImageOriginalTO imagePhoto, ImageOriginalTO imageCover, ContextoTO contexto) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                PersonTO.class, "edit"
        );
        RequestParams requestParams = connection.postStringLong_ObjectImageImageFileContexto(
                PersonTO.class, idHash, idPersonUser, person, imagePhoto, imageCover, null, contexto
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Deletions by id use the builder with a single trailing long for the target id and
     * Object.class as the builder type; the action is "delete" on the AccountInstitutionTO
     * connection.
     */
    @Override
    public ResultTO removeAccountInstitution(String idHash, long idPersonUser, long idAccount, ContextoTO contexto) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                AccountInstitutionTO.class, "delete"
        );
        RequestParams requestParams = connection.postStringLong_LongContexto(
                Object.class, idHash, idPersonUser, idAccount, contexto
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Same delete shape on the AccountPersonTO connection: only the account id follows the hash
     * and user id.
     */
    @Override
    public ResultTO removeAccountPerson(String idHash, long idPersonUser, long idAccount, ContextoTO contexto) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                AccountPersonTO.class, "delete"
        );
        RequestParams requestParams = connection.postStringLong_LongContexto(
                Object.class, idHash, idPersonUser, idAccount, contexto
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Deletes a category by idCate through the CategoryTO "delete" action, with no object body.
     */
    @Override
    public ResultTO removeCategory(String idHash, long idPersonUser, long idCate, ContextoTO contexto) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                CategoryTO.class, "delete"
        );
        RequestParams requestParams = connection.postStringLong_LongContexto(
                Object.class, idHash, idPersonUser, idCate, contexto
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Deletes content by id on the ContentTO connection; the content object itself is not sent.
     */
    @Override
    public ResultTO removeContent(String idHash, long idPersonUser, long idContent, ContextoTO contexto) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                ContentTO.class, "delete"
        );
        RequestParams requestParams = connection.postStringLong_LongContexto(
                Object.class, idHash, idPersonUser, idContent, contexto
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Deletes a temporary content entry by id, on the ContentTempTO connection rather than the
     * ContentTO one.
     */
    @Override
    public ResultTO removeContentTemp(String idHash, long idPersonUser, long idContentTemp, ContextoTO contexto) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                ContentTempTO.class, "delete"
        );
        RequestParams requestParams = connection.postStringLong_LongContexto(
                Object.class, idHash, idPersonUser, idContentTemp, contexto
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Deletes a group by id through the GroupTO "delete" action.
     */
    @Override
    public ResultTO removeGroup(String idHash, long idPersonUser, long idGroup, ContextoTO contexto) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                GroupTO.class, "delete"
        );
        RequestParams requestParams = connection.postStringLong_LongContexto(
                Object.class, idHash, idPersonUser, idGroup, contexto
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Deletes an institution by id; here the long before it is idPersonUser, whereas the
     * institution create and edit calls put idPersonAdmin in that slot.
     */
    @Override
    public ResultTO removeInstitution(String idHash, long idPersonUser, long idInstitution, ContextoTO contexto) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                InstitutionTO.class, "delete"
        );
        RequestParams requestParams = connection.postStringLong_LongContexto(
                Object.class, idHash, idPersonUser, idInstitution, contexto
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Deletes a medal by id through the MedalTO "delete" action.
     */
    @Override
    public ResultTO removeMedal(String idHash, long idPersonUser, long idMedal, ContextoTO contexto) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                MedalTO.class, "delete"
        );
        RequestParams requestParams = connection.postStringLong_LongContexto(
                Object.class, idHash, idPersonUser, idMedal, contexto
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Deletes a mission by id through the MissionTO "delete" action.
     */
    @Override
    public ResultTO removeMission(String idHash, long idPersonUser, long idMission, ContextoTO contexto) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                MissionTO.class, "delete"
        );
        RequestParams requestParams = connection.postStringLong_LongContexto(
                Object.class, idHash, idPersonUser, idMission, contexto
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Deletes a person by id; the target id in the trailing slot is separate from idPersonUser,
     * which identifies the caller.
     */
    @Override
    public ResultTO removePerson(String idHash, long idPersonUser, long idPerson, ContextoTO contexto) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                PersonTO.class, "delete"
        );
        RequestParams requestParams = connection.postStringLong_LongContexto(
                Object.class, idHash, idPersonUser, idPerson, contexto
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Deletes a tag by id through the TagTO "delete" action; no tag create or edit call exists in
     * this class.
     */
    @Override
    public ResultTO removeTag(String idHash, long idPersonUser, long idTag, ContextoTO contexto) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                TagTO.class, "delete"
        );
        RequestParams requestParams = connection.postStringLong_LongContexto(
                Object.class, idHash, idPersonUser, idTag, contexto
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Unlike the id-based deletes, sends the whole NotificationTO through the plain object builder
     * to "delete_complex", so the request carries the object's fields rather than a single id.
     */
    @Override
    public ResultTO removeNotification(String idHash, long idPersonUser, NotificationTO notification, ContextoTO contexto) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                NotificationTO.class, "delete_complex"
        );
        RequestParams requestParams = connection.postStringLong_ObjectContexto(
                Object.class, idHash, idPersonUser, notification, contexto
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * The "delete_added" actions take the id of the added element in the trailing slot and use the
     * matching relation type as the builder type, here PersonPersonTO.
     */
    @Override
    public ResultTO removeAddedPerson(String idHash, long idPersonUser, long idPersonAddedP, ContextoTO contexto) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                PersonTO.class, "delete_added"
        );
        RequestParams requestParams = connection.postStringLong_LongContexto(
                PersonPersonTO.class, idHash, idPersonUser, idPersonAddedP, contexto
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Same "delete_added" shape for content, with PersonContentTO as the builder type.
     */
    @Override
    public ResultTO removeAddedContent(String idHash, long idPersonUser, long idContentAddedP, ContextoTO contexto) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                ContentTO.class, "delete_added"
        );
        RequestParams requestParams = connection.postStringLong_LongContexto(
                PersonContentTO.class, idHash, idPersonUser, idContentAddedP, contexto
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Same "delete_added" shape for groups, with PersonGroupTO as the builder type.
     */
    @Override
    public ResultTO removeAddedGroup(String idHash, long idPersonUser, long idGroupAddedP, ContextoTO contexto) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                GroupTO.class, "delete_added"
        );
        RequestParams requestParams = connection.postStringLong_LongContexto(
                PersonGroupTO.class, idHash, idPersonUser, idGroupAddedP, contexto
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Same "delete_added" shape for missions, with PersonMissionTO as the builder type.
     */
    @Override
    public ResultTO removeAddedMission(String idHash, long idPersonUser, long idMissionAddedP, ContextoTO contexto) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                MissionTO.class, "delete_added"
        );
        RequestParams requestParams = connection.postStringLong_LongContexto(
                PersonMissionTO.class, idHash, idPersonUser, idMissionAddedP, contexto
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * "view" calls send the viewed element's id in the trailing slot and use the user-to-element
     * relation type as the builder type, here PersonContentTO.
     */
    @Override
    public ResultTO viewContent(String idHash, long idPersonUser, long idContent, ContextoTO contexto) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, this.root,
                ContentTO.class, "view"
        );
        RequestParams requestParams = connection.postStringLong_LongContexto(
                PersonContentTO.class, idHash, idPersonUser, idContent, contexto
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Records a group view on the GroupTO connection with PersonGroupTO as the builder type.
     */
    @Override
    public ResultTO viewGroup(String idHash, long idPersonUser, long idGroup, ContextoTO contexto) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, this.root,
                GroupTO.class, "view"
        );
        RequestParams requestParams = connection.postStringLong_LongContexto(
                PersonGroupTO.class, idHash, idPersonUser, idGroup, contexto
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Records a person view; the viewed person's id follows the caller's id, with PersonPersonTO
     * as the builder type.
     */
    @Override
    public ResultTO viewPerson(String idHash, long idPersonUser, long idPersonAddedP, ContextoTO contexto) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, this.root,
                PersonTO.class, "view"
        );
        RequestParams requestParams = connection.postStringLong_LongContexto(
                PersonPersonTO.class, idHash, idPersonUser, idPersonAddedP, contexto
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * "add" calls take only the element id; this one targets content and hands PersonContentTO to
     * the builder.
     */
    @Override
    public ResultTO addContent(String idHash, long idPersonUser, long idContent, ContextoTO contexto) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                ContentTO.class, "add"
        );
        RequestParams requestParams = connection.postStringLong_LongContexto(
                PersonContentTO.class, idHash, idPersonUser, idContent, contexto
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Same "add" shape for a group, with PersonGroupTO as the builder type.
     */
    @Override
    public ResultTO addGroup(String idHash, long idPersonUser, long idGroup, ContextoTO contexto) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                GroupTO.class, "add"
        );
        RequestParams requestParams = connection.postStringLong_LongContexto(
                PersonGroupTO.class, idHash, idPersonUser, idGroup, contexto
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * "reject_recomm" calls send the id of the recommended element in the trailing slot; this one
     * targets a person on the PersonTO connection.
     */
    @Override
    public ResultTO rejectRecommPerson(String idHash, long idPersonUser, long idPersonAddedP, ContextoTO contexto) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, this.root,
                PersonTO.class, "reject_recomm"
        );
        RequestParams requestParams = connection.postStringLong_LongContexto(
                PersonPersonTO.class, idHash, idPersonUser, idPersonAddedP, contexto
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Same "reject_recomm" shape for content, with PersonContentTO as the builder type.
     */
    @Override
    public ResultTO rejectRecommContent(String idHash, long idPersonUser, long idContent, ContextoTO contexto) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, this.root,
                ContentTO.class, "reject_recomm"
        );
        RequestParams requestParams = connection.postStringLong_LongContexto(
                PersonContentTO.class, idHash, idPersonUser, idContent, contexto
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Same "reject_recomm" shape for a group, with PersonGroupTO as the builder type.
     */
    @Override
    public ResultTO rejectRecommGroup(String idHash, long idPersonUser, long idGroup, ContextoTO contexto) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, this.root,
                GroupTO.class, "reject_recomm"
        );
        RequestParams requestParams = connection.postStringLong_LongContexto(
                PersonGroupTO.class, idHash, idPersonUser, idGroup, contexto
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * "check_in" calls send only the target id; content check-ins hand PersonContentTO to the
     * builder.
     */
    @Override
    public ResultTO checkInContent(String idHash, long idPersonUser, long idContent, ContextoTO contexto) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, this.root,
                ContentTO.class, "check_in"
        );
        RequestParams requestParams = connection.postStringLong_LongContexto(
                PersonContentTO.class, idHash, idPersonUser, idContent, contexto
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Group check-in with the same single-id shape and PersonGroupTO as the builder type.
     */
    @Override
    public ResultTO checkInGroup(String idHash, long idPersonUser, long idGroup, ContextoTO contexto) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, this.root,
                GroupTO.class, "check_in"
        );
        RequestParams requestParams = connection.postStringLong_LongContexto(
                PersonGroupTO.class, idHash, idPersonUser, idGroup, contexto
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Mission check-in with the same single-id shape and PersonMissionTO as the builder type.
     */
    @Override
    public ResultTO checkInMission(String idHash, long idPersonUser, long idMission, ContextoTO contexto) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, this.root,
                MissionTO.class, "check_in"
        );
        RequestParams requestParams = connection.postStringLong_LongContexto(
                PersonMissionTO.class, idHash, idPersonUser, idMission, contexto
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Person check-in with the same single-id shape and PersonPersonTO as the builder type.
     */
    @Override
    public ResultTO checkInPerson(String idHash, long idPersonUser, long idPerson, ContextoTO contexto) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, this.root,
                PersonTO.class, "check_in"
        );
        RequestParams requestParams = connection.postStringLong_LongContexto(
                PersonPersonTO.class, idHash, idPersonUser, idPerson, contexto
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * "warn" calls send only the target id; this one is on the ContentTO connection.
     */
    @Override
    public ResultTO warnContent(String idHash, long idPersonUser, long idContent, ContextoTO contexto) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, this.root,
                ContentTO.class, "warn"
        );
        RequestParams requestParams = connection.postStringLong_LongContexto(
                PersonContentTO.class, idHash, idPersonUser, idContent, contexto
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Same "warn" shape for a group.
     */
    @Override
    public ResultTO warnGroup(String idHash, long idPersonUser, long idGroup, ContextoTO contexto) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, this.root,
                GroupTO.class, "warn"
        );
        RequestParams requestParams = connection.postStringLong_LongContexto(
                PersonGroupTO.class, idHash, idPersonUser, idGroup, contexto
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Same "warn" shape for a person, with the target person's id after the caller's id.
     */
    @Override
    public ResultTO warnPerson(String idHash, long idPersonUser, long idPerson, ContextoTO contexto) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, this.root,
                PersonTO.class, "warn"
        );
        RequestParams requestParams = connection.postStringLong_LongContexto(
                PersonPersonTO.class, idHash, idPersonUser, idPerson, contexto
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Uses the two-trailing-long builder: idContent fills the first slot and the int rate is
     * widened to long for the second. For rate 4 the two values sent are idContent and 4L.
     */
    @Override
    public ResultTO rateContent(String idHash, long idPersonUser, long idContent, int rate, ContextoTO contexto) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, this.root,
                ContentTO.class, "rate"
        );
        RequestParams requestParams = connection.postStringLong_LongLongContexto(
                PersonContentTO.class, idHash, idPersonUser, idContent, rate, contexto
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Same rating layout as rateContent on the GroupTO connection: the group id first, then the
     * rate widened to long.
     */
    @Override
    public ResultTO rateGroup(String idHash, long idPersonUser, long idGroup, int rate, ContextoTO contexto) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, this.root,
                GroupTO.class, "rate"
        );
        RequestParams requestParams = connection.postStringLong_LongLongContexto(
                PersonGroupTO.class, idHash, idPersonUser, idGroup, rate, contexto
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * The comment text fills the string slot after the content id, on the "comment" action.
     */
    @Override
    public ResultTO commentContent(String idHash, long idPersonUser, long idContent, String text, ContextoTO contexto) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, this.root,
                ContentTO.class, "comment"
        );
        RequestParams requestParams = connection.postStringLong_LongStringContexto(
                PersonContentTO.class, idHash, idPersonUser, idContent, text, contexto
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Uses the same builder as commentContent on the "uncomment" action, but the string slot now
     * carries the comment's id instead of text, so the id is passed as a string.
     */
    @Override
    public ResultTO removeCommentContent(String idHash, long idPersonUser, long idContent, String id, ContextoTO contexto) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, this.root,
                ContentTO.class, "uncomment"
        );
        RequestParams requestParams = connection.postStringLong_LongStringContexto(
                PersonContentTO.class, idHash, idPersonUser, idContent, id, contexto
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * The message text fills the string slot after the group id, on the GroupTO "message" action.
     */
    @Override
    public ResultTO sendMessageGroup(String idHash, long idPersonUser, long idGroup, String text, ContextoTO contexto) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, this.root,
                GroupTO.class, "message"
        );
        RequestParams requestParams = connection.postStringLong_LongStringContexto(
                PersonGroupTO.class, idHash, idPersonUser, idGroup, text, contexto
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Same message layout as sendMessageGroup on the PersonTO connection, with the recipient's id
     * in the long slot.
     */
    @Override
    public ResultTO sendMessagePerson(String idHash, long idPersonUser, long idPersonInter, String text, ContextoTO contexto) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, this.root,
                PersonTO.class, "message"
        );
        RequestParams requestParams = connection.postStringLong_LongStringContexto(
                PersonPersonTO.class, idHash, idPersonUser, idPersonInter, text, contexto
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Uses the builder that puts a long before the object: idGroup goes there, then the content,
     * one image and one file. Unlike the create builder it has a single image slot, and
     * GroupContentTO is the builder type.
     */
    @Override
    public ResultTO createContentInGroup(String idHash, long idPersonUser, long idGroup, ContentTO content, ImageOriginalTO imageOrig, FileOriginalTO fileOrig, ContextoTO contexto) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                ContentTO.class, "create_in_group"
        );
        RequestParams requestParams = connection.postStringLong_LongObjectImageFileContexto(
                GroupContentTO.class, idHash, idPersonUser, idGroup,
                content, imageOrig, fileOrig, contexto
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Same builder as createContentInGroup, but the leading long is idContentTemp and the action
     * is "create_validate", so the temporary entry and the new content are sent in one request.
     */
    @Override
    public ResultTO validateContentTemp(String idHash, long idPersonUser, long idContentTemp, ContentTO content, ImageOriginalTO imageOrig, FileOriginalTO fileOrig, ContextoTO contexto) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                ContentTO.class, "create_validate"
        );
        RequestParams requestParams = connection.postStringLong_LongObjectImageFileContexto(
                PersonContentTO.class, idHash, idPersonUser, idContentTemp,
                content, imageOrig, fileOrig, contexto
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Two trailing longs in the order idGroup then idContent; swapping them would send the ids in
     * each other's slots, since both are plain longs.
     */
    @Override
    public ResultTO addContentInGroup(String idHash, long idPersonUser, long idGroup, long idContent, ContextoTO contexto) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                ContentTO.class, "add_in_group"
        );
        RequestParams requestParams = connection.postStringLong_LongLongContexto(
                GroupContentTO.class, idHash, idPersonUser, idGroup,
                idContent, contexto
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Same id order as addContentInGroup, group first then content, on the "remove_from_group"
     * action.
     */
    @Override
    public ResultTO removeContentFromGroup(String idHash, long idPersonUser, long idGroup, long idContent, ContextoTO contexto) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                ContentTO.class, "remove_from_group"
        );
        RequestParams requestParams = connection.postStringLong_LongLongContexto(
                PersonContentTO.class, idHash, idPersonUser, idGroup,
                idContent, contexto
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * configureType is an int widened to fit the long slot of the long-plus-string builder, and
     * textValue fills the string slot.
     */
    @Override
    public ResultTO confServer(String idHash, long idPersonUser, int configureType, String textValue, ContextoTO contexto) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                ContentTO.class, "conf"
        );
        RequestParams requestParams = connection.postStringLong_LongStringContexto(
                Object.class, idHash, idPersonUser, configureType, textValue, contexto
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Builds the key from the hash and email joined by "_,_", so hash h1 and email e1 give
     * "h1_,_e1". No user id is included, unlike the other getPerson overload.
     */
    @Override
    public ResultTO getPerson(String idHash, String email) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                PersonTO.class, "get_entity"
        );
        RequestParams requestParams = connection.getEntityGeneric(
                PersonTO.class, idHash + "_,_" + email
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Key of two fields, hash and user id: hash h1 with user 7 gives "h1_,_7".
     */
    @Override
    public ResultTO getSync(String idHash, long idPersonUser) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                SyncTO.class, "get_entity"
        );
        RequestParams requestParams = connection.getEntityGeneric(
                SyncTO.class, idHash + "_,_" + Long.toString(idPersonUser)
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Single-entity reads pass a key string of "_,_"-separated fields: hash h1, user 7 and content
     * 42 give "h1_,_7_,_42".
     */
    @Override
    public ResultTO getContent(String idHash, long idPersonUser, long idContent) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                ContentTO.class, "get_entity"
        );
        RequestParams requestParams = connection.getEntityGeneric(
                ContentTO.class, idHash + "_,_" + Long.toString(idPersonUser)
                + "_,_" + Long.toString(idContent)
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Same three-field key as getContent with the temporary content id last, on the ContentTempTO
     * connection.
     */
    @Override
    public ResultTO getContentTemp(String idHash, long idPersonUser, long idContentTemp) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                ContentTempTO.class, "get_entity"
        );
        RequestParams requestParams = connection.getEntityGeneric(
                ContentTempTO.class, idHash + "_,_" + Long.toString(idPersonUser)
                + "_,_" + Long.toString(idContentTemp)
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Three-field key of hash, user id and idPersonTarget on the ContextoTO "get_entity" action.
     */
    @Override
    public ResultTO getContextoLast(String idHash, long idPersonUser, long idPersonTarget) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                ContextoTO.class, "get_entity"
        );
        RequestParams requestParams = connection.getEntityGeneric(
                ContextoTO.class, idHash + "_,_" + Long.toString(idPersonUser) + "_,_" + Long.toString(idPersonTarget)
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Three-field key ending in idFileOriginal, on the FileOriginalTO connection.
     */
    @Override
    public ResultTO getFileOriginal(String idHash, long idPersonUser, long idFileOriginal) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                FileOriginalTO.class, "get_entity"
        );
        RequestParams requestParams = connection.getEntityGeneric(
                FileOriginalTO.class, idHash + "_,_" + Long.toString(idPersonUser) + "_,_" + Long.toString(idFileOriginal)
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Three-field key ending in idGroup; a 0 id is written as "0" like any other value.
     */
    @Override
    public ResultTO getGroup(String idHash, long idPersonUser, long idGroup) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                GroupTO.class, "get_entity"
        );
        RequestParams requestParams = connection.getEntityGeneric(
                GroupTO.class, idHash + "_,_" + Long.toString(idPersonUser)
                + "_,_" + Long.toString(idGroup)
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Three-field key ending in idInstitution on the InstitutionTO connection.
     */
    @Override
    public ResultTO getInstitution(String idHash, long idPersonUser, long idInstitution) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                InstitutionTO.class, "get_entity"
        );
        RequestParams requestParams = connection.getEntityGeneric(
                InstitutionTO.class, idHash + "_,_" + Long.toString(idPersonUser)
                + "_,_" + Long.toString(idInstitution)
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Three-field key ending in idMedal on the MedalTO connection.
     */
    @Override
    public ResultTO getMedal(String idHash, long idPersonUser, long idMedal) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                MedalTO.class, "get_entity"
        );
        RequestParams requestParams = connection.getEntityGeneric(
                MedalTO.class, idHash + "_,_" + Long.toString(idPersonUser)
                + "_,_" + Long.toString(idMedal)
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Three-field key ending in idMission on the MissionTO connection.
     */
    @Override
    public ResultTO getMission(String idHash, long idPersonUser, long idMission) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                MissionTO.class, "get_entity"
        );
        RequestParams requestParams = connection.getEntityGeneric(
                MissionTO.class, idHash + "_,_" + Long.toString(idPersonUser)
                + "_,_" + Long.toString(idMission)
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Overload keyed by ids instead of email: hash, user id and idPersonTarget, so the key has
     * three fields where the email overload has two.
     */
    @Override
    public ResultTO getPerson(String idHash, long idPersonUser, long idPersonTarget) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                PersonTO.class, "get_entity"
        );
        RequestParams requestParams = connection.getEntityGeneric(
                PersonTO.class, idHash + "_,_" + Long.toString(idPersonUser)
                + "_,_" + Long.toString(idPersonTarget)
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Three-field key ending in idPersonTarget on the TimesUserTO connection.
     */
    @Override
    public ResultTO getTimesUser(String idHash, long idPersonUser, long idPersonTarget) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                TimesUserTO.class, "get_entity"
        );
        RequestParams requestParams = connection.getEntityGeneric(
                TimesUserTO.class, idHash + "_,_" + Long.toString(idPersonUser) + "_,_" + Long.toString(idPersonTarget)
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Adds quality as a fourth field: hash h1, user 7, image 9 and quality 2 give
     * "h1_,_7_,_9_,_2".
     */
    @Override
    public ResultTO getImageOriginal(String idHash, long idPersonUser, long idImageOriginal, int quality) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                ImageOriginalTO.class, "get_entity"
        );
        RequestParams requestParams = connection.getEntityGeneric(
                ImageOriginalTO.class, idHash + "_,_" + Long.toString(idPersonUser)
                + "_,_" + Long.toString(idImageOriginal) + "_,_" + Integer.toString(quality)
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Four-field key ending in the int by, after the element id.
     */
    @Override
    public ResultTO getTimesElem(String idHash, long idPersonUser, long idElem, int by) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                TimesElemTO.class, "get_entity"
        );
        RequestParams requestParams = connection.getEntityGeneric(
                TimesElemTO.class, idHash + "_,_" + Long.toString(idPersonUser)
                + "_,_" + Long.toString(idElem) + "_,_" + Integer.toString(by)
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Six fields in a fixed order; hash h1, user 3, group 10, content 0, person 0 and whatObjects
     * 1 give "h1_,_3_,_10_,_0_,_0_,_1".
     */
    @Override
    public ResultTO getGroupContent(String idHash, long idPersonUser, long idGroup, long idContent, long idPersonContent, int whatObjects) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                GroupContentTO.class, "get_entity"
        );
        RequestParams requestParams = connection.getEntityGeneric(
                GroupContentTO.class, idHash + "_,_" + Long.toString(idPersonUser) + "_,_"
                + Long.toString(idGroup) + "_,_" + Long.toString(idContent) + "_,_"
                + Long.toString(idPersonContent) + "_,_" + Integer.toString(whatObjects)
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Five-field key: hash, user, mission id, content id, then whatObjects as an int.
     */
    @Override
    public ResultTO getMissionContent(String idHash, long idPersonUser, long idMission, long idContent, int whatObjects) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                MissionContentTO.class, "get_entity"
        );
        RequestParams requestParams = connection.getEntityGeneric(
                MissionContentTO.class, idHash + "_,_" + Long.toString(idPersonUser)
                + "_,_" + Long.toString(idMission) + "_,_" + Long.toString(idContent)
                + "_,_" + Integer.toString(whatObjects)
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Five-field key with idPersonOwner before idContent and relation last.
     */
    @Override
    public ResultTO getPersonContent(
            String idHash, long idPersonUser, long idPersonOwner, long idContent, int relation
    ) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                PersonContentTO.class, "get_entity"
        );
        RequestParams requestParams = connection.getEntityGeneric(
                PersonContentTO.class, idHash + "_,_" + Long.toString(idPersonUser)
                + "_,_" + Long.toString(idPersonOwner) + "_,_" + Long.toString(idContent)
                + "_,_" + Integer.toString(relation)
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Five-field key: hash, user, idPersonFriend, idGroup, relation.
     */
    @Override
    public ResultTO getPersonGroup(String idHash, long idPersonUser, long idPersonFriend, long idGroup, int relation) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                PersonGroupTO.class, "get_entity"
        );
        RequestParams requestParams = connection.getEntityGeneric(
                PersonGroupTO.class, idHash + "_,_" + Long.toString(idPersonUser)
                + "_,_" + Long.toString(idPersonFriend) + "_,_" + Long.toString(idGroup)
                + "_,_" + Integer.toString(relation)
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Five-field key: hash, user, idPersonFriend, idMedal, relation.
     */
    @Override
    public ResultTO getPersonMedal(String idHash, long idPersonUser, long idPersonFriend, long idMedal, int relation) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                PersonMedalTO.class, "get_entity"
        );
        RequestParams requestParams = connection.getEntityGeneric(
                PersonMedalTO.class, idHash + "_,_" + Long.toString(idPersonUser)
                + "_,_" + Long.toString(idPersonFriend) + "_,_" + Long.toString(idMedal)
                + "_,_" + Integer.toString(relation)
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Five-field key: hash, user, idPersonFriend, idMission, relation.
     */
    @Override
    public ResultTO getPersonMission(String idHash, long idPersonUser, long idPersonFriend, long idMission, int relation) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                PersonMissionTO.class, "get_entity"
        );
        RequestParams requestParams = connection.getEntityGeneric(
                PersonMissionTO.class, idHash + "_,_" + Long.toString(idPersonUser)
                + "_,_" + Long.toString(idPersonFriend) + "_,_" + Long.toString(idMission)
                + "_,_" + Integer.toString(relation)
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Five-field key in which idPerson1 precedes idPerson2, so swapping the two arguments changes
     * the key text.
     */
    @Override
    public ResultTO getPersonPerson(String idHash, long idPersonUser, long idPerson1, long idPerson2, int relation) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                PersonPersonTO.class, "get_entity"
        );
        RequestParams requestParams = connection.getEntityGeneric(
                PersonPersonTO.class, idHash + "_,_" + Long.toString(idPersonUser)
                + "_,_" + Long.toString(idPerson1) + "_,_" + Long.toString(idPerson2)
                + "_,_" + Integer.toString(relation)
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Five-field key made only of longs: hash, user, admin, friend, group.
     */
    @Override
    public ResultTO getRequestGroup(String idHash, long idPersonUser, long idPersonAdmin, long idPersonFriend, long idGroup) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                RequestGroupTO.class, "get_entity"
        );
        RequestParams requestParams = connection.getEntityGeneric(
                RequestGroupTO.class, idHash + "_,_" + Long.toString(idPersonUser)
                + "_,_" + Long.toString(idPersonAdmin) + "_,_" + Long.toString(idPersonFriend)
                + "_,_" + Long.toString(idGroup)
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Five-field key ending in the int by, after idPerson and idElem.
     */
    @Override
    public ResultTO getTimesRelation(String idHash, long idPersonUser, long idPerson, long idElem, int by) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                TimesRelationTO.class, "get_entity"
        );
        RequestParams requestParams = connection.getEntityGeneric(
                TimesRelationTO.class, idHash + "_,_" + Long.toString(idPersonUser)
                + "_,_" + Long.toString(idPerson) + "_,_" + Long.toString(idElem)
                + "_,_" + Integer.toString(by)
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Mixes int and long fields in the key: type (int), idElement (long), typeElement (int), each
     * converted with its own toString.
     */
    @Override
    public ResultTO getNotification(String idHash, long idPersonUser, int type, long idElement, int typeElement) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                NotificationTO.class, "get_entity"
        );
        RequestParams requestParams = connection.getEntityGeneric(
                NotificationTO.class, idHash + "_,_" + Long.toString(idPersonUser)
                + "_,_" + Integer.toString(type) + "_,_" + Long.toString(idElement)
                + "_,_" + Integer.toString(typeElement)
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * List reads use getListGeneric with a TypeToken for the ArrayList element type. This key is
     * empty, so no hash or user id is part of the request.
     */
    @Override
    public ResultTO getListCategory() {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                CategoryTO.class, "get_list"
        );
        RequestParams requestParams = connection.getListGeneric(
                new TypeToken<ArrayList<CategoryTO>>() {
        }.getType(), ""
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Like getListCategory, the key is empty and only the list type differs.
     */
    @Override
    public ResultTO getListInstitution() {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                InstitutionTO.class, "get_list"
        );
        RequestParams requestParams = connection.getListGeneric(
                new TypeToken<ArrayList<InstitutionTO>>() {
        }.getType(), ""
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Two-field key of hash and user id; ArrayList<AccountPersonTO> is the list type.
     */
    @Override
    public ResultTO getListAccountPerson(String idHash, long idPersonUser) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                AccountPersonTO.class, "get_list"
        );
        RequestParams requestParams = connection.getListGeneric(
                new TypeToken<ArrayList<AccountPersonTO>>() {
        }.getType(), idHash + "_,_" + Long.toString(idPersonUser)
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Overload keyed by hash and user only, on "get_list"; the overload with a string of ids uses
     * "get_list_idv".
     */
    @Override
    public ResultTO getListMedal(String idHash, long idPersonUser) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                MedalTO.class, "get_list"
        );
        RequestParams requestParams = connection.getListGeneric(
                new TypeToken<ArrayList<MedalTO>>() {
        }.getType(), idHash + "_,_" + Long.toString(idPersonUser)
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Two-field key on the PersonTO "get_list" action; other overloads of this name use
     * "get_list_dist" and "get_list_idv".
     */
    @Override
    public ResultTO getListPerson(String idHash, long idPersonUser) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                PersonTO.class, "get_list"
        );
        RequestParams requestParams = connection.getListGeneric(
                new TypeToken<ArrayList<PersonTO>>() {
        }.getType(), idHash + "_,_" + Long.toString(idPersonUser)
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Three-field key ending in idInstitution.
     */
    @Override
    public ResultTO getListAccountInstitution(String idHash, long idPersonUser, long idInstitution) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                AccountInstitutionTO.class, "get_list"
        );
        RequestParams requestParams = connection.getListGeneric(
                new TypeToken<ArrayList<AccountInstitutionTO>>() {
        }.getType(), idHash + "_,_" + Long.toString(idPersonUser) + "_,_" + Long.toString(idInstitution)
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Three-field key ending in idPersonOwner on "get_list"; the location and id-string overloads
     * go to other actions.
     */
    @Override
    public ResultTO getListContent(String idHash, long idPersonUser, long idPersonOwner) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                ContentTO.class, "get_list"
        );
        RequestParams requestParams = connection.getListGeneric(
                new TypeToken<ArrayList<ContentTO>>() {
        }.getType(),
                idHash + "_,_" + Long.toString(idPersonUser) + "_,_" + Long.toString(idPersonOwner)
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Same owner-keyed layout as getListContent, for groups.
     */
    @Override
    public ResultTO getListGroup(String idHash, long idPersonUser, long idPersonOwner) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                GroupTO.class, "get_list"
        );
        RequestParams requestParams = connection.getListGeneric(
                new TypeToken<ArrayList<GroupTO>>() {
        }.getType(),
                idHash + "_,_" + Long.toString(idPersonUser) + "_,_" + Long.toString(idPersonOwner)
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Same owner-keyed layout as getListContent, for missions.
     */
    @Override
    public ResultTO getListMission(String idHash, long idPersonUser, long idPersonOwner) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                MissionTO.class, "get_list"
        );
        RequestParams requestParams = connection.getListGeneric(
                new TypeToken<ArrayList<MissionTO>>() {
        }.getType(),
                idHash + "_,_" + Long.toString(idPersonUser) + "_,_" + Long.toString(idPersonOwner)
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * typeElem is concatenated straight into the string, which produces the same text
     * Integer.toString would, so 3 becomes "3".
     */
    @Override
    public ResultTO getListElement(String idHash, long idPersonUser, int typeElem) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                ElementTO.class, "get_list"
        );
        RequestParams requestParams = connection.getListGeneric(
                new TypeToken<ArrayList<ElementTO>>() {
        }.getType(),
                idHash + "_,_" + Long.toString(idPersonUser) + "_,_" + typeElem
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Paging fields follow the hash and user id: pageSize 20 and page 2 give "h1_,_7_,_20_,_2".
     */
    @Override
    public ResultTO getListTag(String idHash, long idPersonUser, int pageSize, int page) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                TagTO.class, "get_list"
        );
        RequestParams requestParams = connection.getListGeneric(
                new TypeToken<ArrayList<TagTO>>() {
        }.getType(),
                idHash + "_,_" + Long.toString(idPersonUser) + "_,_"
                + Integer.toString(pageSize) + "_,_" + Integer.toString(page)
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Same four-field paging key as getListTag on the NotificationTO connection; the id-string
     * overload uses "get_list_idv".
     */
    @Override
    public ResultTO getListNotification(String idHash, long idPersonUser, int pageSize, int page) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                NotificationTO.class, "get_list"
        );
        RequestParams requestParams = connection.getListGeneric(
                new TypeToken<ArrayList<NotificationTO>>() {
        }.getType(),
                idHash + "_,_" + Long.toString(idPersonUser) + "_,_"
                + Integer.toString(pageSize) + "_,_" + Integer.toString(page)
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Five-field key: hash, user, content id, tag id, whatObjects.
     */
    @Override
    public ResultTO getListContentTag(String idHash, long idPersonUser, long idContent, long idTag, int whatObjects) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                ContentTagTO.class, "get_list"
        );
        RequestParams requestParams = connection.getListGeneric(
                new TypeToken<ArrayList<ContentTagTO>>() {
        }.getType(), idHash + "_,_" + Long.toString(idPersonUser) + "_,_"
                + Long.toString(idContent) + "_,_" + Long.toString(idTag) + "_,_"
                + Integer.toString(whatObjects)
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Six-field key with the same order as getGroupContent, read as a list instead of a single
     * entity.
     */
    @Override
    public ResultTO getListGroupContent(
            String idHash, long idPersonUser, long idGroup, long idContent, long idPersonContent, int whatObjects
    ) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                GroupContentTO.class, "get_list"
        );
        RequestParams requestParams = connection.getListGeneric(
                new TypeToken<ArrayList<GroupContentTO>>() {
        }.getType(), idHash + "_,_" + Long.toString(idPersonUser) + "_,_"
                + Long.toString(idGroup) + "_,_" + Long.toString(idContent) + "_,_"
                + Long.toString(idPersonContent) + "_,_" + Integer.toString(whatObjects)
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Five-field key: hash, user, group id, tag id, whatObjects.
     */
    @Override
    public ResultTO getListGroupTag(String idHash, long idPersonUser, long idGroup, long idTag, int whatObjects) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                GroupTagTO.class, "get_list"
        );
        RequestParams requestParams = connection.getListGeneric(
                new TypeToken<ArrayList<GroupTagTO>>() {
        }.getType(), idHash + "_,_" + Long.toString(idPersonUser) + "_,_"
                + Long.toString(idGroup) + "_,_" + Long.toString(idTag) + "_,_"
                + Integer.toString(whatObjects)
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Five-field key matching getMissionContent's order, on "get_list".
     */
    @Override
    public ResultTO getListMissionContent(String idHash, long idPersonUser, long idMission, long idContent, int whatObjects) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                MissionContentTO.class, "get_list"
        );
        RequestParams requestParams = connection.getListGeneric(
                new TypeToken<ArrayList<MissionContentTO>>() {
        }.getType(), idHash + "_,_" + Long.toString(idPersonUser) + "_,_"
                + Long.toString(idMission) + "_,_" + Long.toString(idContent)
                + "_,_" + Integer.toString(whatObjects)
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Five-field key: hash, user, person id, tag id, whatObjects.
     */
    @Override
    public ResultTO getListPersonTag(String idHash, long idPersonUser, long idPerson, long idTag, int whatObjects) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                PersonTagTO.class, "get_list"
        );
        RequestParams requestParams = connection.getListGeneric(
                new TypeToken<ArrayList<PersonTagTO>>() {
        }.getType(), idHash + "_,_" + Long.toString(idPersonUser) + "_,_"
                + Long.toString(idPerson) + "_,_" + Long.toString(idTag) + "_,_"
                + Integer.toString(whatObjects)
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Five longs in the same order as getRequestGroup, read as a list.
     */
    @Override
    public ResultTO getListRequestGroup(String idHash, long idPersonUser, long idPersonAdmin, long idPersonFriend, long idGroup) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                RequestGroupTO.class, "get_list"
        );
        RequestParams requestParams = connection.getListGeneric(
                new TypeToken<ArrayList<RequestGroupTO>>() {
        }.getType(), idHash + "_,_" + Long.toString(idPersonUser) + "_,_"
                + Long.toString(idPersonAdmin) + "_,_" + Long.toString(idPersonFriend) + "_,_"
                + Long.toString(idGroup)
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * filterFromNow precedes the paging fields, so the key is hash, user, filter, pageSize, page.
     */
    @Override
    public ResultTO getListContentTemp(
            String idHash, long idPersonUser, int filterFromNow, int pageSize, int page
    ) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                ContentTempTO.class, "get_list"
        );
        RequestParams requestParams = connection.getListGeneric(
                new TypeToken<ArrayList<ContentTempTO>>() {
        }.getType(), idHash + "_,_" + Long.toString(idPersonUser) + "_,_"
                + Integer.toString(filterFromNow) + "_,_" + Integer.toString(pageSize)
                + "_,_" + Integer.toString(page)
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Recommendation lists put type before the paging fields: hash, user, type, pageSize, page.
     */
    @Override
    public ResultTO getListRecommContent(String idHash, long idPersonUser, int type, int pageSize, int page) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                RecommContentTO.class, "get_list"
        );
        RequestParams requestParams = connection.getListGeneric(
                new TypeToken<ArrayList<RecommContentTO>>() {
        }.getType(), idHash + "_,_" + Long.toString(idPersonUser) + "_,_"
                + Integer.toString(type) + "_,_" + Integer.toString(pageSize)
                + "_,_" + Integer.toString(page)
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Same five-field layout as getListRecommContent on the RecommGroupTO connection.
     */
    @Override
    public ResultTO getListRecommGroup(String idHash, long idPersonUser, int type, int pageSize, int page) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                RecommGroupTO.class, "get_list"
        );
        RequestParams requestParams = connection.getListGeneric(
                new TypeToken<ArrayList<RecommGroupTO>>() {
        }.getType(), idHash + "_,_" + Long.toString(idPersonUser) + "_,_"
                + Integer.toString(type) + "_,_" + Integer.toString(pageSize)
                + "_,_" + Integer.toString(page)
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Same five-field layout as getListRecommContent on the RecommPersonTO connection.
     */
    @Override
    public ResultTO getListRecommPerson(String idHash, long idPersonUser, int type, int pageSize, int page) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                RecommPersonTO.class, "get_list"
        );
        RequestParams requestParams = connection.getListGeneric(
                new TypeToken<ArrayList<RecommPersonTO>>() {
        }.getType(), idHash + "_,_" + Long.toString(idPersonUser) + "_,_"
                + Integer.toString(type) + "_,_" + Integer.toString(pageSize)
                + "_,_" + Integer.toString(page)
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Six-field key: hash, user, owner id, type, pageSize, page.
     */
    @Override
    public ResultTO getListContexto(String idHash, long idPersonUser, long idPersonOwner, int type, int pageSize, int page) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                ContextoTO.class, "get_list"
        );
        RequestParams requestParams = connection.getListGeneric(
                new TypeToken<ArrayList<ContextoTO>>() {
        }.getType(), idHash + "_,_" + Long.toString(idPersonUser) + "_,_"
                + Long.toString(idPersonOwner) + "_,_" + Integer.toString(type)
                + "_,_" + Integer.toString(pageSize) + "_,_" + Integer.toString(page)
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Six-field key ending in relation and then whatObjects, after idPersonFriend and idContent.
     */
    @Override
    public ResultTO getListPersonContent(String idHash, long idPersonUser, long idPersonFriend, long idContent, int relation, int whatObjects) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                PersonContentTO.class, "get_list"
        );
        RequestParams requestParams = connection.getListGeneric(
                new TypeToken<ArrayList<PersonContentTO>>() {
        }.getType(), idHash + "_,_" + Long.toString(idPersonUser) + "_,_"
                + Long.toString(idPersonFriend) + "_,_" + Long.toString(idContent)
                + "_,_" + Integer.toString(relation) + "_,_" + Integer.toString(whatObjects)
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Same six-field relation layout for groups.
     */
    @Override
    public ResultTO getListPersonGroup(String idHash, long idPersonUser, long idPersonFriend, long idGroup, int relation, int whatObjects) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                PersonGroupTO.class, "get_list"
        );
        RequestParams requestParams = connection.getListGeneric(
                new TypeToken<ArrayList<PersonGroupTO>>() {
        }.getType(), idHash + "_,_" + Long.toString(idPersonUser) + "_,_"
                + Long.toString(idPersonFriend) + "_,_" + Long.toString(idGroup) + "_,_"
                + Integer.toString(relation) + "_,_" + Integer.toString(whatObjects)
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Same six-field relation layout for medals.
     */
    @Override
    public ResultTO getListPersonMedal(String idHash, long idPersonUser, long idPersonFriend, long idMedal, int relation, int whatObjects) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                PersonMedalTO.class, "get_list"
        );
        RequestParams requestParams = connection.getListGeneric(
                new TypeToken<ArrayList<PersonMedalTO>>() {
        }.getType(), idHash + "_,_" + Long.toString(idPersonUser) + "_,_"
                + Long.toString(idPersonFriend) + "_,_" + Long.toString(idMedal) + "_,_"
                + Integer.toString(relation) + "_,_" + Integer.toString(whatObjects)
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Same six-field relation layout for missions.
     */
    @Override
    public ResultTO getListPersonMission(String idHash, long idPersonUser, long idPersonFriend, long idMission, int relation, int whatObjects) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                PersonMissionTO.class, "get_list"
        );
        RequestParams requestParams = connection.getListGeneric(
                new TypeToken<ArrayList<PersonMissionTO>>() {
        }.getType(), idHash + "_,_" + Long.toString(idPersonUser) + "_,_"
                + Long.toString(idPersonFriend) + "_,_" + Long.toString(idMission) + "_,_"
                + Integer.toString(relation) + "_,_" + Integer.toString(whatObjects)
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Same six-field relation layout with idPerson as the second entity id.
     */
    @Override
    public ResultTO getListPersonPerson(String idHash, long idPersonUser, long idPersonFriend, long idPerson, int relation, int whatObjects) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                PersonPersonTO.class, "get_list"
        );
        RequestParams requestParams = connection.getListGeneric(
                new TypeToken<ArrayList<PersonPersonTO>>() {
        }.getType(), idHash + "_,_" + Long.toString(idPersonUser) + "_,_"
                + Long.toString(idPersonFriend) + "_,_" + Long.toString(idPerson) + "_,_"
                + Integer.toString(relation) + "_,_" + Integer.toString(whatObjects)
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Location lists use "get_list_dist" and write coordinates with Double.toString: -12.5 becomes
     * "-12.5", but values below 0.001 in magnitude use exponent form, so 0.0001 becomes "1.0E-4".
     */
    @Override
    public ResultTO getListContent(String idHash, long idPersonUser, double latitude, double longitude, int pageSize, int page) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                ContentTO.class, "get_list_dist"
        );
        RequestParams requestParams = connection.getListGeneric(
                new TypeToken<ArrayList<ContentTO>>() {
        }.getType(), idHash + "_,_" + Long.toString(idPersonUser) + "_,_"
                + Double.toString(latitude) + "_,_" + Double.toString(longitude)
                + "_,_" + Integer.toString(pageSize) + "_,_" + Integer.toString(page)
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Same location key and number formatting as the content version, for groups.
     */
    @Override
    public ResultTO getListGroup(String idHash, long idPersonUser, double latitude, double longitude, int pageSize, int page) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                GroupTO.class, "get_list_dist"
        );
        RequestParams requestParams = connection.getListGeneric(
                new TypeToken<ArrayList<GroupTO>>() {
        }.getType(), idHash + "_,_" + Long.toString(idPersonUser) + "_,_"
                + Double.toString(latitude) + "_,_" + Double.toString(longitude)
                + "_,_" + Integer.toString(pageSize) + "_,_" + Integer.toString(page)
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Same location key and number formatting, for persons.
     */
    @Override
    public ResultTO getListPerson(String idHash, long idPersonUser, double latitude, double longitude, int pageSize, int page) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                PersonTO.class, "get_list_dist"
        );
        RequestParams requestParams = connection.getListGeneric(
                new TypeToken<ArrayList<PersonTO>>() {
        }.getType(), idHash + "_,_" + Long.toString(idPersonUser) + "_,_"
                + Double.toString(latitude) + "_,_" + Double.toString(longitude)
                + "_,_" + Integer.toString(pageSize) + "_,_" + Integer.toString(page)
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Same location key and number formatting, for missions.
     */
    @Override
    public ResultTO getListMission(String idHash, long idPersonUser, double latitude, double longitude, int pageSize, int page) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                MissionTO.class, "get_list_dist"
        );
        RequestParams requestParams = connection.getListGeneric(
                new TypeToken<ArrayList<MissionTO>>() {
        }.getType(), idHash + "_,_" + Long.toString(idPersonUser) + "_,_"
                + Double.toString(latitude) + "_,_" + Double.toString(longitude)
                + "_,_" + Integer.toString(pageSize) + "_,_" + Integer.toString(page)
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * The id-list string goes to "get_list_idv" and is appended verbatim as the third field; it is
     * neither parsed nor checked here.
     */
    @Override
    public ResultTO getListContent(String idHash, long idPersonUser, String listIdContent) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                ContentTO.class, "get_list_idv"
        );
        RequestParams requestParams = connection.getListGeneric(
                new TypeToken<ArrayList<ContentTO>>() {
        }.getType(), idHash + "_,_" + Long.toString(idPersonUser) + "_,_" + listIdContent
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Same verbatim id-string key as getListContent, for groups.
     */
    @Override
    public ResultTO getListGroup(String idHash, long idPersonUser, String listIdGroup) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                GroupTO.class, "get_list_idv"
        );
        RequestParams requestParams = connection.getListGeneric(
                new TypeToken<ArrayList<GroupTO>>() {
        }.getType(), idHash + "_,_" + Long.toString(idPersonUser) + "_,_" + listIdGroup
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Same verbatim id-string key, for medals.
     */
    @Override
    public ResultTO getListMedal(String idHash, long idPersonUser, String listIdMedal) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                MedalTO.class, "get_list_idv"
        );
        RequestParams requestParams = connection.getListGeneric(
                new TypeToken<ArrayList<MedalTO>>() {
        }.getType(), idHash + "_,_" + Long.toString(idPersonUser) + "_,_" + listIdMedal
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Same verbatim id-string key, for missions.
     */
    @Override
    public ResultTO getListMission(String idHash, long idPersonUser, String listIdMission) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                MissionTO.class, "get_list_idv"
        );
        RequestParams requestParams = connection.getListGeneric(
                new TypeToken<ArrayList<MissionTO>>() {
        }.getType(), idHash + "_,_" + Long.toString(idPersonUser) + "_,_" + listIdMission
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Same verbatim id-string key, for notifications.
     */
    @Override
    public ResultTO getListNotification(String idHash, long idPersonUser, String listStrId) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                NotificationTO.class, "get_list_idv"
        );
        RequestParams requestParams = connection.getListGeneric(
                new TypeToken<ArrayList<NotificationTO>>() {
        }.getType(), idHash + "_,_" + Long.toString(idPersonUser) + "_,_" + listStrId
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Same verbatim id-string key, for persons.
     */
    @Override
    public ResultTO getListPerson(String idHash, long idPersonUser, String listIdPerson) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                PersonTO.class, "get_list_idv"
        );
        RequestParams requestParams = connection.getListGeneric(
                new TypeToken<ArrayList<PersonTO>>() {
        }.getType(), idHash + "_,_" + Long.toString(idPersonUser) + "_,_" + listIdPerson
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Same verbatim id-string key, for group requests.
     */
    @Override
    public ResultTO getListRequestGroup(String idHash, long idPersonUser, String listStrId) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                RequestGroupTO.class, "get_list_idv"
        );
        RequestParams requestParams = connection.getListGeneric(
                new TypeToken<ArrayList<RequestGroupTO>>() {
        }.getType(), idHash + "_,_" + Long.toString(idPersonUser) + "_,_" + listStrId
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * The id string is followed by whatObjects as a fourth field: hash, user, ids, whatObjects.
     */
    @Override
    public ResultTO getListGroupContent(String idHash, long idPersonUser, String listStrId, int whatObjects) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                GroupContentTO.class, "get_list_idv"
        );
        RequestParams requestParams = connection.getListGeneric(
                new TypeToken<ArrayList<GroupContentTO>>() {
        }.getType(), idHash + "_,_" + Long.toString(idPersonUser)
                + "_,_" + listStrId + "_,_" + Integer.toString(whatObjects)
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Same four-field id-string key with whatObjects last, for mission content.
     */
    @Override
    public ResultTO getListMissionContent(String idHash, long idPersonUser, String listStrId, int whatObjects) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                MissionContentTO.class, "get_list_idv"
        );
        RequestParams requestParams = connection.getListGeneric(
                new TypeToken<ArrayList<MissionContentTO>>() {
        }.getType(), idHash + "_,_" + Long.toString(idPersonUser)
                + "_,_" + listStrId + "_,_" + Integer.toString(whatObjects)
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Same four-field id-string key, for person content.
     */
    @Override
    public ResultTO getListPersonContent(String idHash, long idPersonUser, String listStrId, int whatObjects) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                PersonContentTO.class, "get_list_idv"
        );
        RequestParams requestParams = connection.getListGeneric(
                new TypeToken<ArrayList<PersonContentTO>>() {
        }.getType(), idHash + "_,_" + Long.toString(idPersonUser)
                + "_,_" + listStrId + "_,_" + Integer.toString(whatObjects)
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Same four-field id-string key, for person groups.
     */
    @Override
    public ResultTO getListPersonGroup(String idHash, long idPersonUser, String listStrId, int whatObjects) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                PersonGroupTO.class, "get_list_idv"
        );
        RequestParams requestParams = connection.getListGeneric(
                new TypeToken<ArrayList<PersonGroupTO>>() {
        }.getType(), idHash + "_,_" + Long.toString(idPersonUser)
                + "_,_" + listStrId + "_,_" + Integer.toString(whatObjects)
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Same four-field id-string key, for person medals.
     */
    @Override
    public ResultTO getListPersonMedal(String idHash, long idPersonUser, String listStrId, int whatObjects) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                PersonMedalTO.class, "get_list_idv"
        );
        RequestParams requestParams = connection.getListGeneric(
                new TypeToken<ArrayList<PersonMedalTO>>() {
        }.getType(), idHash + "_,_" + Long.toString(idPersonUser)
                + "_,_" + listStrId + "_,_" + Integer.toString(whatObjects)
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Same four-field id-string key, for person missions.
     */
    @Override
    public ResultTO getListPersonMission(String idHash, long idPersonUser, String listStrId, int whatObjects) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                PersonMissionTO.class, "get_list_idv"
        );
        RequestParams requestParams = connection.getListGeneric(
                new TypeToken<ArrayList<PersonMissionTO>>() {
        }.getType(), idHash + "_,_" + Long.toString(idPersonUser)
                + "_,_" + listStrId + "_,_" + Integer.toString(whatObjects)
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Same four-field id-string key, for person-to-person relations.
     */
    @Override
    public ResultTO getListPersonPerson(String idHash, long idPersonUser, String listStrId, int whatObjects) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                PersonPersonTO.class, "get_list_idv"
        );
        RequestParams requestParams = connection.getListGeneric(
                new TypeToken<ArrayList<PersonPersonTO>>() {
        }.getType(), idHash + "_,_" + Long.toString(idPersonUser)
                + "_,_" + listStrId + "_,_" + Integer.toString(whatObjects)
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Three-field key ending in idCategory on the "get_list_category" action.
     */
    @Override
    public ResultTO getListContentByCategory(String idHash, long idPersonUser, long idCategory) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                ContentTO.class, "get_list_category"
        );
        RequestParams requestParams = connection.getListGeneric(
                new TypeToken<ArrayList<ContentTO>>() {
        }.getType(), idHash + "_,_" + Long.toString(idPersonUser) + "_,_" + Long.toString(idCategory)
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Same category-keyed layout as getListContentByCategory, for groups.
     */
    @Override
    public ResultTO getListGroupByCategory(String idHash, long idPersonUser, long idCategory) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                GroupTO.class, "get_list_category"
        );
        RequestParams requestParams = connection.getListGeneric(
                new TypeToken<ArrayList<GroupTO>>() {
        }.getType(), idHash + "_,_" + Long.toString(idPersonUser) + "_,_" + Long.toString(idCategory)
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Ranking lists use "get_list_ranking" with type before the paging fields: hash, user, type,
     * pageSize, page.
     */
    @Override
    public ResultTO getListContentRanking(String idHash, long idPersonUser, int type, int pageSize, int page) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                ContentTO.class, "get_list_ranking"
        );
        RequestParams requestParams = connection.getListGeneric(
                new TypeToken<ArrayList<ContentTO>>() {
        }.getType(), idHash + "_,_" + Long.toString(idPersonUser) + "_,_"
                + Integer.toString(type) + "_,_" + Integer.toString(pageSize) + "_,_"
                + Integer.toString(page)
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Same ranking key as getListContentRanking, for groups.
     */
    @Override
    public ResultTO getListGroupRanking(String idHash, long idPersonUser, int type, int pageSize, int page) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                GroupTO.class, "get_list_ranking"
        );
        RequestParams requestParams = connection.getListGeneric(
                new TypeToken<ArrayList<GroupTO>>() {
        }.getType(), idHash + "_,_" + Long.toString(idPersonUser) + "_,_"
                + Integer.toString(type) + "_,_" + Integer.toString(pageSize) + "_,_"
                + Integer.toString(page)
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Same ranking key as getListContentRanking, for persons.
     */
    @Override
    public ResultTO getListPersonRanking(String idHash, long idPersonUser, int type, int pageSize, int page) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                PersonTO.class, "get_list_ranking"
        );
        RequestParams requestParams = connection.getListGeneric(
                new TypeToken<ArrayList<PersonTO>>() {
        }.getType(), idHash + "_,_" + Long.toString(idPersonUser) + "_,_"
                + Integer.toString(type) + "_,_" + Integer.toString(pageSize) + "_,_"
                + Integer.toString(page)
        );
        return requestAndBuildResult(requestParams);
    }

    /**
     * Four-field paging key with no type or filter field, sent to the "get_list_video" action.
     */
    @Override
    public ResultTO getListContentWithVideo(String idHash, long idPersonUser, int pageSize, int page) {
        CommonConnection connection = new CommonConnection(
                flagSafe, flagGzip, host, port, root,
                ContentTO.class, "get_list_video"
        );
        RequestParams requestParams = connection.getListGeneric(
                new TypeToken<ArrayList<ContentTO>>() {
        }.getType(), idHash + "_,_" + Long.toString(idPersonUser)
                + "_,_" + Integer.toString(pageSize) + "_,_" + Integer.toString(page)
        );
        return requestAndBuildResult(requestParams);
    }
}
