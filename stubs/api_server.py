#!/usr/bin/env python3
"""Stand-in for the chapter's member API server (not the real one), for runs and tests.

Serves POST /apis/1/user/<name> with form parameters, answering JSON with ReturnCode and
ReturnMessage as the app expects. Members, passwords and content come from data.json beside this
file; sessions and every change a member makes are kept in memory until the server stops.
Usage: python3 stubs/api_server.py [port]   (0 or none = any free port; the port is printed first)
"""
import json
import os
import secrets
import sys
import threading
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs

with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "data.json")) as f:
    DATA = json.load(f)
USERS = {u["Id"]: u for u in DATA["users"]}
SESSIONS = {}  # session token -> user id
RECEIVED = {"contactus": [], "referrals": []}  # what members sent, with their user id
LOCK = threading.Lock()
HANDLERS = {}
AUTH_FAILED = {"ReturnCode": "-5", "ReturnMessage": "Authentication failed"}


def ok(message="Success", **data):
    return dict(ReturnCode="1", ReturnMessage=message, **data)


def fail(message):
    return {"ReturnCode": "0", "ReturnMessage": message}


def endpoint(name, signed_in=True):
    """Registers a handler; a signed-in one gets the member whose UserId and SessionToken match."""
    def register(fn):
        def handle(params):
            if not signed_in:
                return fn(params)
            user_id = SESSIONS.get(params.get("SessionToken", ""))
            if user_id is None or user_id != params.get("UserId"):
                return AUTH_FAILED
            return fn(params, USERS[user_id])
        HANDLERS[name] = handle
        return fn
    return register


def user_messages(user):
    return DATA["messages"].setdefault(user["Id"], [])


def user_detail(user):
    unread = sum(1 for m in user_messages(user) if m["IsRead"] != "true")
    detail = {k: user[k] for k in ("FirstName", "LastName", "Title", "NickName", "Email", "MemberType",
                                   "ProfilePic", "IsNotification")}
    return dict(detail, EncryptedUserId=user["Id"], MessageCount=str(unread))


@endpoint("login", signed_in=False)
def login(params):
    email = params.get("Email", "").strip().lower()
    user = next((u for u in USERS.values() if u["Email"].lower() == email), None)
    if user is None or user["Password"] != params.get("Password"):
        return fail("Invalid email or password")
    token = secrets.token_hex(16)
    SESSIONS[token] = user["Id"]
    return ok("Login successful", UserDetail=dict(user_detail(user), EncryptedSessionToken=token))


@endpoint("logout")
def logout(params, user):
    SESSIONS.pop(params["SessionToken"], None)
    return ok("Logged out successfully")


@endpoint("getprofileinfo")
def getprofileinfo(params, user):
    return ok(UserDetail=user_detail(user))


def news_list(user, kind, only_favorites):
    favorites = DATA["favorites"].setdefault(user["Id"], {}).setdefault(kind, [])
    rows = [dict(n, IsFavorite="true" if n["HeadlineId"] in favorites else "false") for n in DATA[kind]]
    return ok(NewsList=[n for n in rows if n["IsFavorite"] == "true" or not only_favorites])


for name, kind, only_favorites in (("getnews", "news", False), ("getfavnews", "news", True),
                                   ("getprivatenews", "privatenews", False),
                                   ("getfavprivatenews", "privatenews", True)):
    endpoint(name)(lambda params, user, kind=kind, only_favorites=only_favorites:
                   news_list(user, kind, only_favorites))


@endpoint("privatenewsfavunfav")
def privatenewsfavunfav(params, user):
    news_id = params.get("NewsId", "")
    if news_id not in {n["HeadlineId"] for n in DATA["privatenews"]}:
        return fail("News not found")
    favorites = DATA["favorites"].setdefault(user["Id"], {}).setdefault("privatenews", [])
    if params.get("IsFav") == "true":
        if news_id not in favorites:
            favorites.append(news_id)
        return {"ReturnCode": "1", "ReturnMessage": "Added to favorites"}
    if news_id in favorites:
        favorites.remove(news_id)
    return {"ReturnCode": "2", "ReturnMessage": "Removed from favorites"}


@endpoint("getnotifications")
def getnotifications(params, user):
    return ok(NotificationList=DATA["notifications"].get(user["Id"], []))


@endpoint("getmessages")
def getmessages(params, user):
    return ok(MessageList=user_messages(user))


@endpoint("messageview")
def messageview(params, user):
    message = next((m for m in user_messages(user) if m["MessageId"] == params.get("MessageId")), None)
    if message is None:
        return fail("Message not found")
    message["IsRead"] = "true"
    return ok()


@endpoint("getdirectories")
def getdirectories(params, user):
    return ok(DirectoryList=DATA["directory"])


@endpoint("getdirectoriesbyname")
def getdirectoriesbyname(params, user):
    name = params.get("Name", "").strip().lower()
    return ok(DirectoryList=[m for m in DATA["directory"]
                             if name in (m["FirstName"] + " " + m["LastName"]).lower()])


def serve_list(name, list_key, data_key):
    endpoint(name)(lambda params, user: ok(**{list_key: DATA[data_key]}))


for name, list_key, data_key in (("getvendors", "VendorList", "vendors"),
                                 ("getpreferredvendors", "VendorList", "preferredvendors"),
                                 ("getoffersanddeals", "OfferList", "offers"),
                                 ("getdocuments", "DocumentList", "documents"),
                                 ("getrestricteddocuments", "DocumentList", "restricteddocuments"),
                                 ("getminutesofmeeting", "DocumentList", "minutesofmeeting"),
                                 ("getmemberbenefits", "BenefitList", "memberbenefits"),
                                 ("getevents", "EventList", "events")):
    serve_list(name, list_key, data_key)


@endpoint("getaboutus")
def getaboutus(params, user):
    return ok(AboutUs=DATA["aboutus"])


@endpoint("contactusinsert")
def contactusinsert(params, user):
    if not params.get("Subject", "").strip() or not params.get("Message", "").strip():
        return fail("Subject and message are required")
    RECEIVED["contactus"].append(dict(UserId=user["Id"], Subject=params["Subject"], Message=params["Message"]))
    return ok("Thank you for contacting us")


@endpoint("refervendor")
def refervendor(params, user):
    if not params.get("BusinessName", "").strip():
        return fail("Business name is required")
    RECEIVED["referrals"].append(dict({k: params.get(k, "") for k in ("BusinessName", "ContactName", "Phone",
                                                                      "Email")}, UserId=user["Id"]))
    return ok("Thank you for your referral")


@endpoint("profileupdate")
def profileupdate(params, user):
    if not params.get("FirstName", "").strip():
        return fail("First name is required")
    for key in ("FirstName", "LastName", "Title", "NickName"):
        user[key] = params.get(key, "")
    return ok("Profile updated successfully")


@endpoint("settingupdate")
def settingupdate(params, user):
    if params.get("IsNotification") not in ("true", "false"):
        return fail("IsNotification must be true or false")
    user["IsNotification"] = params["IsNotification"]
    return ok("Settings updated successfully")


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        prefix = "/apis/1/user/"
        name = self.path.split("?")[0][len(prefix):] if self.path.startswith(prefix) else ""
        if name not in HANDLERS:
            self.send_error(404)
            return
        body = self.rfile.read(int(self.headers.get("Content-Length") or 0)).decode("utf-8")
        params = {k: v[0] for k, v in parse_qs(body, keep_blank_values=True).items()}
        try:
            with LOCK:
                answer = HANDLERS[name](params)
        except Exception as e:  # an unexpected fault answers as the real server does
            sys.stderr.write("fault in %s: %r\n" % (name, e))
            answer = fail("Technical error.")
        data = json.dumps(answer).encode("utf-8")
        self.send_response(200)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def log_message(self, fmt, *args):
        sys.stderr.write("api_server: " + (fmt % args) + "\n")


if __name__ == "__main__":
    server = ThreadingHTTPServer(("127.0.0.1", int(sys.argv[1]) if len(sys.argv) > 1 else 0), Handler)
    print(server.server_address[1], flush=True)
    server.serve_forever()
