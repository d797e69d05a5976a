#!/usr/bin/env python3
"""Stand-in for the app's REST backend, for runs and tests on this machine (the real server can't be had here).

It serves every path of RetrofitService (driverridercab/networkResponse/RetrofitService.kt) on one port, under a
prefix for each base URL of RetrofitBuilder:
  /partner/  BASE_URL, role 2 (the salon partner): calls carry the partner's `key` (query parameter)
  /api/      BASE_URLAdorePatener, role 1 (the delivery partner): calls carry "Authorization: Bearer <token>"
A wrong or missing key or token gives 401; the logins need neither, and the calls made before login (registration,
states, districts, service categories) also take the app's own key. Data is kept in memory, loaded at start from
seed.json beside this file. Images uploaded as base64 are served back at GET <prefix>Images/<name>.
Standard library only.   python3 stubs/backend/server.py --port 8099   (port 0: a free one; prints "listening on PORT")
"""
import argparse, base64, binascii, json, os, secrets, threading, time
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qsl, urlsplit

db = json.load(open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "seed.json")))
images = {}                      # name -> bytes
lock = threading.Lock()
ROUTES = {}                      # path -> (method, handler)
OPEN = {"api/users/Login", "User/Login/Login"}
PUBLIC = {"api/users/Registration", "api/users/GetALlServicesCategory", "api/users/GetDistrictByStateId",
          "api/users/GetAllState"}


class Fail(Exception):
    def __init__(self, status, message):
        super().__init__(message)
        self.status, self.message = status, message


class Call:
    def __init__(self, q, body, arg, base, user):
        self.q, self.body, self.arg, self.base, self.user = q, body, arg, base, user

    def get(self, *names, default=None):
        """A query parameter or JSON body field, the first of names found, matched ignoring case."""
        for source in (self.q, self.body if isinstance(self.body, dict) else {}):
            low = {k.lower(): v for k, v in source.items()}
            for n in names:
                if low.get(n.lower()) is not None:
                    return low[n.lower()]
        return default

    def int(self, *names):
        try:
            return int(self.arg if self.arg is not None and not names else self.get(*names))
        except (TypeError, ValueError):
            raise Fail(400, "Data Not Found")


def route(method, path):
    def add(handler):
        ROUTES[path] = (method, handler)
        return handler
    return add


def now():
    return time.strftime("%Y-%m-%dT%H:%M:%S")


def find(table, key, value):
    for row in db[table]:
        if str(row.get(key)) == str(value):
            return row
    raise Fail(400, "Data Not Found")


def rows(table, key, value):
    return [row for row in db[table] if str(row.get(key)) == str(value)]


def next_id(table, key):
    return max((row[key] for row in db[table]), default=0) + 1


def delete(table, key, value):
    db[table].remove(find(table, key, value))
    return "Deleted successfully"


def image(value, old, base):
    """Keeps an uploaded base64 image and returns its URL; a URL or nothing keeps the image there was."""
    if not value or str(value).startswith("http"):
        return value or old or ""
    try:
        data = base64.b64decode(value, validate=True)
    except (binascii.Error, ValueError):
        raise Fail(400, "Image is not valid base64")
    name = f"{len(images) + 1}.jpg"
    images[name] = data
    return base + "Images/" + name


def saved(message="Saved successfully"):
    return {"massege": message, "status": "Success"}


def select(items):
    return [{"Disabled": False, "Group": None, "Selected": False, "Text": i["Text"], "Value": i["Value"]} for i in items]


def value_of(table, given):
    """The id of a state or district given by its id or its name."""
    return next((i["Value"] for i in db[table] if str(given) in (i["Value"], i["Text"])), str(given))


def name_of(table, value):
    return next((i["Text"] for i in db[table] if i["Value"] == str(value)), "")


# ---- role 2, the salon partner ----

PROFILE = ["CompanyName", "Name", "FatherName", "MobileNo", "Email", "Gender", "Marital", "DOB", "AadharNo", "PanNo",
           "City", "Address", "Pincode", "AboutCompany"]


def set_profile(p, c):
    for k in PROFILE:
        p[k] = c.get(k, default=p.get(k, ""))
    if p["DOB"] and "T" not in p["DOB"]:  # kept as a DateTime, answered as yyyy-MM-ddTHH:mm:ss
        p["DOB"] += "T00:00:00"
    p["StateId"] = value_of("states", c.get("StateId", "State", default=p.get("StateId", "")))
    p["DistrictId"] = value_of("districts", c.get("DistrictId", "District", default=p.get("DistrictId", "")))
    p["ProvideService"] = [int(s) for s in c.get("ProvideService", "selectedPartnerServices",
                                                 default=p.get("ProvideService", []))]
    p["Photo"] = image(c.get("Photo"), p.get("Photo"), c.base)
    p["CompanyImage"] = image(c.get("CompanyImage"), p.get("CompanyImage"), c.base)


def profile(p):
    out = {k: p[k] for k in PROFILE + ["MemberId", "StateId", "DistrictId", "ProvideService", "Photo", "CompanyImage"]}
    out["State"], out["District"] = name_of("states", p["StateId"]), name_of("districts", p["DistrictId"])
    return out


@route("POST", "api/users/Login")
def login(c):
    name, password = str(c.get("UserName", default="")).strip().lower(), c.get("Password")
    for p in db["partners"]:
        if p["Username"].lower() == name and p["Password"] == password:
            p["FcmId"], p["DeviceId"] = c.get("FcmId"), c.get("DeviceId")
            return {"Username": p["Username"], "Password": p["Password"], "Member_d": p["MemberId"], "key": p["key"]}
    raise Fail(400, "Invalid user name or password")


@route("POST", "api/users/Logout")
def logout(c):
    find("partners", "MemberId", c.get("UserId"))["FcmId"] = None
    return saved("Logout successfully")


@route("GET", "api/users/GetUserById")
def get_user(c):
    return profile(find("partners", "MemberId", c.get("UserId")))


@route("GET", "api/users/GetAllDashboardData")
def dashboard(c):
    m = find("partners", "MemberId", c.get("MemberId"))["MemberId"]
    leads = rows("leads", "MemberId", m)
    return {"TotalCategory": len(rows("categoryTypes", "MemberId", m)), "TotalService": len(rows("services", "MemberId", m)),
            "TotalLead": len(leads), "TotalFeedback": len(rows("feedback", "MemberId", m)),
            "TotalContact": len({lead["MobileNo"] for lead in leads})}


@route("POST", "api/users/ChangePassword")
def change_password(c):
    p = find("partners", "MemberId", c.get("MemberId"))
    if c.get("password") != p["Password"]:
        raise Fail(400, "Old password is incorrect")
    new = c.get("newpassword")
    if not new or new != c.get("Repeatpassword"):
        raise Fail(400, "New password and repeated password differ")
    p["Password"] = new
    return saved("Password changed successfully")


@route("POST", "api/users/Registration")
def registration(c):
    email, mobile = str(c.get("Email", default="")).strip(), str(c.get("MobileNo", default="")).strip()
    if not email or not mobile:
        raise Fail(400, "Email and mobile number are required")
    if any(p["Email"].lower() == email.lower() or p["MobileNo"] == mobile for p in db["partners"]):
        raise Fail(400, "User Already Registered")
    p = {"MemberId": f"M{1000 + len(db['partners']) + 1}", "Username": email, "Password": secrets.token_hex(4),
         "key": "pk-" + secrets.token_hex(6), "Social": {}}
    set_profile(p, c)
    db["partners"].append(p)
    return saved(f"Registration successful. User name: {email} Password: {p['Password']}")


@route("GET", "api/users/GetALlServicesCategory")
def services_category(c):
    return select(db["serviceCategories"])


@route("GET", "api/users/GetDistrictByStateId")
def districts(c):
    return select(rows("districts", "StateId", c.get("Id")))


@route("GET", "api/users/GetAllState")
def states(c):
    return select(db["states"])


@route("POST", "api/users/UpdateProfile")
def update_profile(c):
    set_profile(find("partners", "MemberId", c.get("memberId", "userId")), c)
    return {"status": True, "message": "Profile updated successfully"}


def category_type(t):
    return dict(t, CategoryName=name_of("serviceCategories", t["CategoryId"]), CreatedBy=t["MemberId"],
                UpdatedOn=t.get("UpdatedOn"))


@route("GET", "AddServiceCategoryTypeList")
def category_types(c):
    return [category_type(t) for t in rows("categoryTypes", "MemberId", c.get("MemberId"))]


@route("POST", "AddServiceCategoryType")
def add_category_type(c):
    if c.get("CategoryTypeId"):
        t = find("categoryTypes", "CategoryTypeId", c.int("CategoryTypeId"))
    else:
        t = {"CategoryTypeId": next_id("categoryTypes", "CategoryTypeId"), "IsActive": True, "CretedOn": now()}
        db["categoryTypes"].append(t)
    t.update(CategoryId=c.int("CategoryId"), Name=c.get("CategoryTypeName", default=t.get("Name", "")),
             MemberId=c.get("MemberId", default=t.get("MemberId")), Discreaption=c.get("Discreaption", default=""),
             Image=image(c.get("Image"), t.get("Image"), c.base), UpdatedOn=now())
    return {"Messssge": "Category type saved", "Status": "Success"}


@route("POST", "DeleteAddServiceCategoryType")
def delete_category_type(c):
    return delete("categoryTypes", "CategoryTypeId", c.int("Id"))


@route("GET", "GetAllCategory")
def member_categories(c):
    provided = find("partners", "MemberId", c.get("MemberId"))["ProvideService"]
    return select([s for s in db["serviceCategories"] if int(s["Value"]) in provided])


@route("GET", "GetServiceCategoryTypeByCategory")
def types_of_category(c):
    types = [t for t in rows("categoryTypes", "MemberId", c.get("MemberId")) if t["CategoryId"] == c.int("categoryId")]
    return select([{"Text": t["Name"], "Value": str(t["CategoryTypeId"])} for t in types])


def service(s):
    t = next((t for t in db["categoryTypes"] if t["CategoryTypeId"] == s["CategoryTypeId"]), {"Name": ""})
    return dict(s, Name=t["Name"], CategoryName=name_of("serviceCategories", s["CategoryId"]), CreateDate=s["CretedOn"],
                CreatedBy=s["MemberId"], UpdatedOn=s.get("UpdatedOn"))


@route("GET", "AllServiceList")
def services(c):
    return [service(s) for s in rows("services", "MemberId", c.get("MemberId"))]


@route("POST", "AddService")
def add_service(c):
    if c.get("ServiceId"):
        s = find("services", "ServiceId", c.int("ServiceId"))
    else:
        s = {"ServiceId": next_id("services", "ServiceId"), "IsActive": True, "CretedOn": now()}
        db["services"].append(s)
    t = find("categoryTypes", "CategoryTypeId", c.int("CategoryTypeId"))
    s.update(CategoryTypeId=t["CategoryTypeId"], CategoryId=t["CategoryId"], MemberId=c.get("MemberId", default=t["MemberId"]),
             ServiceName=c.get("ServiceName", default=""), Price=str(c.get("Price", default="")),
             Discreaption=c.get("Discreaption", default=""), Image=image(c.get("Image"), s.get("Image"), c.base),
             UpdatedOn=now())
    return {"Messssge": "Service saved", "Status": "Success"}


@route("POST", "DeleteService")
def delete_service(c):
    return delete("services", "ServiceId", c.int("Id"))


def banner_routes(table, key, image_field, list_path, add_path, delete_path, fields=()):
    @route("GET", list_path)
    def listing(c):
        return rows(table, "MemberId", c.get("MemberId"))

    @route("POST", add_path)
    def add(c):
        if c.get(key):
            b = find(table, key, c.int(key))
        else:
            b = {key: next_id(table, key), "IsActive": True, "CreateOn": now()}
            db[table].append(b)
        b["MemberId"] = c.get("MemberId", default=b.get("MemberId"))
        b[image_field] = image(c.get(image_field), b.get(image_field), c.base)
        b.update({f: c.get(f, default=b.get(f, "")) for f in fields})
        return saved()

    @route("POST", delete_path)
    def remove(c):
        return delete(table, key, c.int("Id"))


banner_routes("galleryBanners", "BannerId", "BannerImage", "GalleryBannersList", "AddGalleryBanners",
              "DeleteGalleryBanners", ["BannerName"])
banner_routes("companyBanners", "Id", "BannerImage", "CompanyBannersList", "AddCompanyBanners", "DeleteCompanyBanners")
banner_routes("offersBanners", "Id", "OffersImage", "CompanyOffersBannerList", "AddCompanyOffersBanner",
              "DeleteCompanyOffersBanner", ["From", "To"])


@route("GET", "GetAllFeedBack")
def feedback(c):
    return rows("feedback", "MemberId", c.get("MemberId"))


def lead(row):
    s = next((s for s in db["services"] if s["ServiceId"] == row["ServiceId"]), None)
    return dict(row, ServiceName=s["ServiceName"] if s else "", CreateDate=row["CreateOn"], IsActive=True,
                CategoryName=name_of("serviceCategories", s["CategoryId"]) if s else "")


@route("GET", "GetAllLeads")
def leads(c):
    return [lead(row) for row in rows("leads", "MemberId", c.get("MemberId"))]


@route("POST", "UpdateSocialMedia")
def update_social(c):
    find("partners", "MemberId", c.get("MemberId"))["Social"][str(c.get("op"))] = c.get("url", default="")
    return saved("Link saved")


@route("POST", "DeleteSocialMedia")
def delete_social(c):
    find("partners", "MemberId", c.get("MemberId"))["Social"].pop(str(c.get("op")), None)
    return saved("Link deleted")


# ---- role 1, the delivery partner ----

def rider(c, *names):
    return find("riders", "id", c.int(*names))


def done(message):
    return {"message": message, "statusCode": "200"}


@route("POST", "User/Login/Login")
def login1(c):
    email, password = str(c.get("email", default="")).strip().lower(), c.get("password")
    for r in db["riders"]:
        if r["email"].lower() == email and r["password"] == password:
            r["deviceId"], r["fcmId"] = c.get("deviceId", default=""), c.get("fcmId", default="")
            return dict({k: r.get(k) for k in ["id", "email", "token", "photo", "walletAmount", "deviceId", "fcmId"]},
                        name=f"{r['firstName']} {r['lastName']}")
    raise Fail(400, "Invalid email or password")


@route("POST", "User/Logout/Logout")
def logout1(c):
    rider(c, "UserId")["fcmId"] = ""
    return done("Logout successfully")


PERSON = ["firstName", "lastName", "email", "mobileNo", "dob"]


@route("GET", "User/GetUserProfile/{id}")
def rider_profile(c):
    r = rider(c)
    return {k: r.get(k) for k in ["id", "photo"] + PERSON}


@route("POST", "User/UpdateUserProfile")
def update_rider(c):
    r = rider(c, "id")
    r.update({k: c.get(k, default=r.get(k)) for k in PERSON})
    r["photo"] = image(c.get("photo"), r.get("photo"), c.base)
    return done("Profile updated successfully")


@route("POST", "User/ChangePassword")
def change_password1(c):
    r = rider(c, "id")
    if c.user is not r:
        raise Fail(401, "Not allowed to change another user's password")
    new = c.get("newPassword")
    if not new or new != c.get("confirmPassword"):
        raise Fail(400, "New password and confirmation differ")
    r["password"] = new
    return done("Password changed successfully")


LEAVE = ["subject", "fromDate", "reason", "todate", "status", "isActive"]


def leave_response(row):
    return {"id": row["id"], "userId": row["userId"], "createdBy": row["userId"], "createOn": row.get("createOn", ""),
            "fromDate": row["fromDate"], "toDate": row["todate"], "isActive": row["isActive"], "reason": row["reason"],
            "subject": row["subject"], "user": None}


@route("GET", "UserLeaves/GetLeaveByUserId")
def leaves(c):
    return [{k: row[k] for k in ["id", "userId"] + LEAVE} for row in rows("leaves", "userId", c.int("id"))]


@route("POST", "UserLeaves/AddLeave")
def add_leave(c):
    row = {"id": next_id("leaves", "id"), "userId": rider(c, "userId")["id"], "createOn": now(), "status": 0, "isActive": True}
    row.update({k: c.get(k, default=row.get(k, "")) for k in LEAVE})
    db["leaves"].append(row)
    return leave_response(row)


@route("POST", "UserLeaves/UpdateLeave")
def update_leave(c):
    row = find("leaves", "id", c.int("id"))
    row.update({k: c.get(k, default=row[k]) for k in LEAVE})
    return leave_response(row)


@route("POST", "UserLeaves/Delete")
def delete_leave(c):
    return delete("leaves", "id", c.int("id"))


@route("GET", "ServiceLeads/GetLeadsByPartnerId/{id}")
def rider_leads(c):
    out = []
    for row in rows("leads", "PartnerId", c.int()):
        s = next((s for s in db["services"] if s["ServiceId"] == row["ServiceId"]), {})
        out.append({"id": row["Id"], "userId": row["PartnerId"], "customerName": row["UserName"],
                    "mobileNo": row["MobileNo"], "address": row["Address"], "serviceType": s.get("ServiceName", ""),
                    "serviceDuration": s.get("Duration", ""), "startDate": row["StartDate"], "status": row["Status"],
                    "lattitute": str(row["Latitude"]), "longtitue": str(row["Longitude"])})
    return out


@route("POST", "ServiceLeads/UpdateServiceLeads")
def update_lead(c):
    row = find("leads", "Id", c.int("id"))
    if row["PartnerId"] != c.int("userId"):
        raise Fail(400, "Lead is not assigned to this partner")
    row["Status"] = c.int("status")
    return [{"id": row["Id"], "userId": row["PartnerId"], "status": row["Status"]}]


@route("POST", "ServiceLeads/AcceptLead")
def accept_lead(c):
    row, user = find("leads", "Id", c.int("LeadId")), rider(c, "Userid")
    if row["PartnerId"] not in (0, user["id"]):
        return {"message": "Lead already taken by another partner", "isAccepted": "false", "statusCode": "409"}
    row.update(PartnerId=user["id"], Status=max(row["Status"], 1))
    return {"message": "Lead accepted", "isAccepted": "true", "statusCode": "200"}


def product(pid):
    p = find("products", "id", pid)
    return {"productId": p["id"], "productName": p["name"], "price": p["price"], "categoryId": p["categoryId"],
            "categoryName": find("productCategories", "id", p["categoryId"])["name"]}


@route("GET", "ProductAllocation/GetAllCategory")
def product_categories(c):
    return [dict(cat, createdBy=None, cretedOn=None, updatedOn=None) for cat in db["productCategories"]]


@route("GET", "ProductAllocation/GetProductByCalegoryId/{id}")
def products(c):
    return rows("products", "categoryId", c.int())


@route("GET", "ProductAllocation/GetPartnerStockByPartnerId/{id}")
def stock(c):
    out = []
    for s in rows("stock", "partnerId", c.int()):
        p = product(s["productId"])
        out.append(dict(s, productName=p["productName"], categoryName=p["categoryName"],
                        availableQuantity=s["allocatedQuantity"] - s["sellingQuantity"],
                        productAmount=p["price"] * s["allocatedQuantity"]))
    return out


@route("POST", "ProductAllocation/UpdatePartnerProductStock")
def update_stock(c):
    s = find("stock", "id", c.int("id"))
    sold = c.int("sellingQuantity")
    if not 0 <= sold <= s["allocatedQuantity"]:
        raise Fail(400, "Sold quantity is more than the allocated quantity")
    s["sellingQuantity"] = sold
    return done("Stock updated")


def priced(r, quantity):
    r["quantity"] = quantity
    r["price"] = product(r["productId"])["price"]
    r["amount"] = r["price"] * quantity
    return r


@route("GET", "ProductAllocationRequest/GetProductByUserID/{id}")
def product_requests(c):
    return [dict(r, **{k: product(r["productId"])[k] for k in ["productName", "categoryName"]})
            for r in rows("productRequests", "userId", c.int())]


@route("POST", "ProductAllocationRequest/SaveProductAllocationRequest")
def save_product_request(c):
    r = {"id": next_id("productRequests", "id"), "userId": rider(c, "userId")["id"], "productId": c.int("productId"),
         "reason": c.get("reason"), "status": 0, "requestDate": now()}
    r["categoryId"] = product(r["productId"])["categoryId"]
    db["productRequests"].append(priced(r, c.int("quantity")))
    return {k: r[k] for k in ["id", "userId", "categoryId", "productId", "quantity", "price", "amount", "status"]}


@route("POST", "ProductAllocationRequest/UpdatePartnerProductRequest")
def update_product_request(c):
    r = find("productRequests", "id", c.int("id"))
    if r["status"] != 0:
        raise Fail(400, "Only a pending request can be changed")
    priced(r, c.int("quantity"))
    return done("Request updated")


@route("POST", "ProductAllocationRequest/Delete/{id}")
def delete_product_request(c):
    return done(delete("productRequests", "id", c.int()))


# ---- HTTP ----

class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        self.serve("GET")

    def do_POST(self):
        self.serve("POST")

    def log_message(self, *args):
        pass

    def serve(self, method):
        url = urlsplit(self.path)
        prefix, _, path = url.path.lstrip("/").partition("/")
        try:
            if prefix not in ("partner", "api"):
                raise Fail(404, "Not found")
            if method == "GET" and path.startswith("Images/") and path[7:] in images:
                return self.reply(200, images[path[7:]], "image/jpeg")
            name, arg = path, None
            if name not in ROUTES:
                name, _, arg = path.rpartition("/")
                name += "/{id}"
            if name not in ROUTES:
                raise Fail(404, "Not found")
            want, handler = ROUTES[name]
            if method != want:
                raise Fail(405, "Method not allowed")
            raw = self.rfile.read(int(self.headers.get("Content-Length") or 0))
            try:
                body = json.loads(raw) if raw.strip() else {}
            except ValueError:
                raise Fail(400, "Body is not JSON")
            call = Call(dict(parse_qsl(url.query, keep_blank_values=True)), body, arg,
                        f"http://{self.headers.get('Host')}/{prefix}/", None)
            with lock:
                call.user = self.caller(prefix, name, call)
                result = handler(call)
            self.reply(200, json.dumps(result).encode(), "application/json; charset=utf-8")
        except Fail as e:
            self.reply(e.status, e.message.encode(), "text/plain; charset=utf-8")
        except Exception as e:  # a slip in this stand-in, or a body it can't read
            self.reply(500, f"{type(e).__name__}: {e}".encode(), "text/plain; charset=utf-8")

    def caller(self, prefix, name, call):
        """The partner or delivery partner whose key or token the call carries; 401 if it carries none that fits."""
        if name in OPEN:
            return None
        if prefix == "partner":
            key = call.get("key")
            user = next((p for p in db["partners"] if p["key"] == key), None)
        else:
            auth = self.headers.get("Authorization", "")
            token = auth[7:].strip() if auth.startswith("Bearer ") else None
            user = next((r for r in db["riders"] if r["token"] == token), None)
            key = call.q.get("key")
        if user is None and not (name in PUBLIC and key == db["appKey"]):
            raise Fail(401, "Unauthorized: wrong or missing " + ("key" if prefix == "partner" else "token"))
        return user

    def reply(self, status, data, kind):
        self.send_response(status)
        self.send_header("Content-Type", kind)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)


if __name__ == "__main__":
    parser = argparse.ArgumentParser(description=__doc__.splitlines()[0])
    parser.add_argument("--port", type=int, default=8099)
    parser.add_argument("--host", default="127.0.0.1")
    args = parser.parse_args()
    server = ThreadingHTTPServer((args.host, args.port), Handler)
    print(f"listening on {server.server_address[1]}", flush=True)
    server.serve_forever()
