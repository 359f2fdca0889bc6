#!/usr/bin/env bash
# Starts the local PostgreSQL that stands in for the Oracle database: installs Debian's postgresql
# if it is missing, starts it, creates the login roles that conexiones uses and the database
# "bitacora", and loads src/main/sql/schema.sql. Run as root; running it again does no harm.
set -euo pipefail
cd "$(dirname "$0")/.."

if ! ls /usr/lib/postgresql/*/bin/postgres >/dev/null 2>&1; then
    apt-get update
    DEBIAN_FRONTEND=noninteractive apt-get install -y postgresql
fi
if [ -z "$(pg_lsclusters -h)" ]; then
    pg_createcluster "$(ls /usr/lib/postgresql | sort -n | tail -n 1)" main
fi
read -r version cluster port status _ < <(pg_lsclusters -h | head -n 1)
[ "$status" = online ] || pg_ctlcluster "$version" "$cluster" start

psql_postgres() { su postgres -c "PGOPTIONS='-c client_min_messages=warning' psql -p $port -v ON_ERROR_STOP=1 -q $*"; }

psql_postgres <<'SQL'
SELECT 'CREATE ROLE "FENA" LOGIN PASSWORD ''<DB_PASSWORD>'''
 WHERE NOT EXISTS (SELECT 1 FROM pg_roles WHERE rolname = 'FENA') \gexec
SELECT 'CREATE ROLE "OPENCARD" LOGIN PASSWORD ''<DB_PASSWORD>'''
 WHERE NOT EXISTS (SELECT 1 FROM pg_roles WHERE rolname = 'OPENCARD') \gexec
SELECT 'CREATE DATABASE bitacora'
 WHERE NOT EXISTS (SELECT 1 FROM pg_database WHERE datname = 'bitacora') \gexec
SQL
psql_postgres -d bitacora < src/main/sql/schema.sql
psql_postgres -d bitacora <<'SQL'
GRANT ALL ON ALL TABLES IN SCHEMA public TO "FENA", "OPENCARD";
GRANT ALL ON ALL SEQUENCES IN SCHEMA public TO "FENA", "OPENCARD";
SQL
echo "PostgreSQL $version/$cluster on port $port: database bitacora ready"
